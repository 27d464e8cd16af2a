/*
 * Inserts six results through DataBaseDao and checks that GetResults returns only the best five,
 * ordered by score from highest to lowest. It then deletes one of them by id and checks the list
 * that comes back after that.
 */
package com.lanbevio.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseDaoTest {

	@Test
	public void bestFiveComeBackHighestFirstAndOneIsDeletedById() {
		DataBaseDao dao = new DataBaseDao(RuntimeEnvironment.getApplication());
		// Six scores, so the lowest one, 100, falls outside the top five until a row is deleted.
		int[] scores = {300, 900, 100, 700, 500, 800};
		for (int i = 0; i < scores.length; i++)
			dao.InsertResult("P" + i, scores[i], i + 1);

		Cursor c = dao.GetResults();
		assertEquals(5, c.getCount());
		int[] expected = {900, 800, 700, 500, 300};
		long idOf800 = -1;
		for (int i = 0; i < 5; i++) {
			c.moveToPosition(i);
			assertEquals(expected[i], c.getInt(3));
			if (i == 1) {
				// The columns that ZoneMain.Load_Highscore reads by position.
				assertEquals("P5", c.getString(1));
				assertEquals(6, c.getInt(2));
				// The row scored 800 is P5, inserted last with third argument 6, and sits second
				// in the order.
				idOf800 = c.getLong(0);
			}
		}
		c.close();

		dao.DeleteResult(idOf800);
		c = dao.GetResults();
		c.moveToPosition(1);
		assertEquals(700, c.getInt(3));
		// The count stays 5 because 100 moves up into the top five once 800 is gone.
		assertEquals(5, c.getCount());
		c.close();
		dao.OnDestroy();
	}
}
