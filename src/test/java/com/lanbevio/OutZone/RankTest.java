package com.lanbevio.OutZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.database.DataBaseDao;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankTest {
	GameHost host;

	@Test
	public void theRankingEntryShowsTheFiveBestHighestFirst() {
		GlobalClass.soundVol = 3;
		DataBaseDao dao = new DataBaseDao(RuntimeEnvironment.getApplication());
		int[] scores = {300, 900, 100, 700, 500, 800};
		for (int i = 0; i < scores.length; i++)
			dao.InsertResult("p" + i, scores[i], i * 10);
		dao.OnDestroy();
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);

		// The title's tap starts the demo play, whose tap opens the title menu.
		host.demo();
		host.frames(5);
		host.tap(240, 400);
		assertEquals(11, GlobalClass.STATE[1]);
		host.settle(3);
		// The menu opens on tile 0 at the ring's left; three turns bring tile 3, the ranking. A
		// downward drag on the right edge, clear of every tile, turns the ring back one tile; the
		// turn lasts a second of the wall clock.
		for (int i = 0; i < 3; i++) {
			host.drag(470, 60, 160);
			host.idle(1500);
		}
		host.tap(200, 400);
		host.settle(1);
		assertEquals(15, GlobalClass.STATE[1]);
		host.settle(3);

		assertEquals(5, host.game().m_HightScroeNum);
		assertArrayEquals(new String[] {"p1", "p5", "p3", "p4", "p0"}, ZoneMain.m_strRankingName);
		assertArrayEquals(new int[] {900, 800, 700, 500, 300}, Arrays.copyOf(ZoneMain.m_nRankingValue, 5));
		assertArrayEquals(new int[] {10, 50, 30, 40, 0}, ZoneMain.m_nRankingLevel);

		// Only a touch right of x 420 leaves it, back to the title menu.
		host.tap(300, 400);
		assertEquals(3, GlobalClass.STATE[2]);
		host.tap(450, 400);
		host.settle(1);
		assertEquals(11, GlobalClass.STATE[1]);
	}
}
