package com.lanbevio.OutZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.MotionEvent;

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

	/** Runs frames until STATE[2] reaches the given value; the slides go by the wall clock. */
	private void settle(int major) {
		for (int i = 0; i < 5000 && GlobalClass.STATE[2] != major; i++)
			host.frame();
		assertEquals(major, GlobalClass.STATE[2]);
	}

	/**
	 * A downward drag on the right edge, clear of every tile, turns the ring back one tile; the
	 * turn lasts a second of the wall clock.
	 */
	private void turnRing() {
		host.touch(MotionEvent.ACTION_DOWN, 470, 60);
		host.frame();
		host.touch(MotionEvent.ACTION_MOVE, 470, 160);
		host.frame();
		host.touch(MotionEvent.ACTION_UP, 470, 160);
		for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end;)
			host.frame();
	}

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
		settle(3);
		host.tap(240, 400);
		for (int i = 0; i < 5000 && GlobalClass.STATE[0] != 1; i++)
			host.frame();
		host.frames(5);
		host.tap(240, 400);
		assertEquals(11, GlobalClass.STATE[1]);
		settle(3);
		// The menu opens on tile 0 at the ring's left; three turns bring tile 3, the ranking.
		for (int i = 0; i < 3; i++)
			turnRing();
		host.tap(200, 400);
		settle(1);
		assertEquals(15, GlobalClass.STATE[1]);
		settle(3);

		assertEquals(5, host.game().m_HightScroeNum);
		assertArrayEquals(new String[] {"p1", "p5", "p3", "p4", "p0"}, ZoneMain.m_strRankingName);
		assertArrayEquals(new int[] {900, 800, 700, 500, 300}, Arrays.copyOf(ZoneMain.m_nRankingValue, 5));
		assertArrayEquals(new int[] {10, 50, 30, 40, 0}, ZoneMain.m_nRankingLevel);

		// Only a touch right of x 420 leaves it, back to the title menu.
		host.tap(300, 400);
		assertEquals(3, GlobalClass.STATE[2]);
		host.tap(450, 400);
		settle(1);
		assertEquals(11, GlobalClass.STATE[1]);
	}
}
