/*
 * Robolectric tests of what follows the hero's death, driven through GameHost frames, taps and
 * touches on a 480x800 screen. They follow GlobalClass.STATE[1]: 100 while playing, 400 the
 * continue countdown, 500 game over, 800 name entry, then 15 once a name is stored or 11 when game
 * over runs out without one. A coin buys a continue that restores the hero, a death with lives
 * left respawns in play, and a score above the fifth best is entered into the ranking and the
 * results database.
 */
package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.MotionEvent;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeathTest {
	GameHost host;
	ZoneMain main;

	@Before
	public void start() {
		GlobalClass.soundVol = 3;
		// The ranking arrays are static and outlive earlier tests; the game fills only the rows it has.
		Arrays.fill(ZoneMain.m_nRankingValue, 0);
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		main = host.game();
	}

	/** Starts the stage with the lives, score and coins saved for it. */
	private void play(int stage, int lives, int score, int coins) {
		MainActivity activity = (MainActivity) host.activity;
		// Saved before the stage starts, so it begins from these lives, score and coins.
		activity.SaveValue("HeroLife", lives);
		activity.SaveValue("HeroScore", score);
		activity.SaveValue("coin", coins);
		host.stage(stage);
		host.frames(5);
	}

	/** Hits the hero until its life is gone and runs frames until the play leaves state 100. */
	private void die() {
		// Repeats hits of 1000 until life is gone, whatever the hero started with.
		while (ZonePlay.m_pHero.m_nLife > 0)
			ZonePlay.m_pHero.LifeSub(1000);
		// Capped at 100 frames so a state that never changes fails the checks instead of looping
		// forever.
		for (int i = 0; i < 100 && GlobalClass.STATE[1] == 100; i++)
			host.frame();
	}

	@Test
	public void deathContinuesWithACoinElseGameOverAndTheNameGoesToTheRanking() {
		play(2, 0, 500, 1);
		die();
		assertEquals(400, GlobalClass.STATE[1]);
		// A tap at the screen centre takes the continue and spends the coin: three lives, score
		// back to 0, full life.
		host.tap(240, 400);
		assertEquals(100, GlobalClass.STATE[1]);
		assertEquals(0, ZoneMain.coin);
		assertEquals(3, ZonePlay.m_nHeroValue[0]);
		assertEquals(0, ZonePlay.m_nHeroValue[2]);
		assertEquals(100, ZonePlay.m_pHero.m_nLife);

		// No lives and no coin left, so the next death goes straight to game over with 4321 to
		// rank.
		ZonePlay.m_nHeroValue[0] = 0;
		ZonePlay.m_nHeroValue[2] = 4321;
		die();
		assertEquals(500, GlobalClass.STATE[1]);
		host.tap(240, 400);
		// One more frame moves the tapped game over on to name entry.
		host.frame();
		assertEquals(800, GlobalClass.STATE[1]);
		host.settle(3);
		// Slots: 105..175, 175..245, 245..315 across y 340..410; OK at 240..310, 425..495.
		host.tap(140, 375);
		host.tap(140, 375);
		host.tap(210, 375);
		host.tap(275, 460);
		host.settle(1);
		assertEquals(15, GlobalClass.STATE[1]);
		Cursor c = ZoneMain.m_Graphics.m_DataBaseDao.GetResults();
		c.moveToFirst();
		assertEquals("cba", c.getString(1));
		assertEquals(14, c.getInt(2));
		assertEquals(4321, c.getInt(3));
		c.close();
		assertEquals("cba", ZoneMain.m_strRankingName[0]);
		assertEquals(4321, ZoneMain.m_nRankingValue[0]);
		assertEquals(1, main.m_HightScroeNum);
	}

	@Test
	public void aContinueLeftAloneCountsDownToGameOverAndKeepsTheCoin() {
		play(2, 0, 500, 1);
		die();
		assertEquals(400, GlobalClass.STATE[1]);
		int frames = 0;
		for (; GlobalClass.STATE[1] == 400 && frames < 300; frames++)
			host.frame();
		// the countdown's ten images, twenty frames each
		assertEquals(201, frames);
		assertEquals(500, GlobalClass.STATE[1]);
		// Running out the countdown spends nothing.
		assertEquals(1, ZoneMain.coin);
	}

	@Test
	public void aDeathWithLivesLeftRespawnsTheHeroInPlay() {
		play(2, 2, 0, 1);
		// With two lives saved, one remains after these hits and the hero is back at full life in
		// play, coin untouched.
		ZonePlay.m_pHero.LifeSub(1000);
		ZonePlay.m_pHero.LifeSub(1000);
		host.frames(20);
		assertEquals(100, GlobalClass.STATE[1]);
		assertEquals(1, ZonePlay.m_nHeroValue[0]);
		assertEquals(100, ZonePlay.m_pHero.m_nLife);
		assertEquals(1, ZoneMain.coin);
	}

	@Test
	public void aScoreNotAboveTheFifthBestSkipsTheNameEntryOnceTheGameOverRunsOut() {
		// Five entries, 1000 to 5000, fill the table, so a score of 1000 ties the lowest.
		for (int i = 1; i <= 5; i++)
			main.addHighScore("p" + i, i * 1000);
		// A tie with the fifth best does not enter; untouched, the game over lasts 40 frames.
		play(3, 0, 1000, 0);
		die();
		assertEquals(500, GlobalClass.STATE[1]);
		host.frames(40);
		assertEquals(500, GlobalClass.STATE[1]);
		host.frame();
		assertEquals(11, GlobalClass.STATE[1]);
	}

	@Test
	public void aLetterWrapsAfterZAndOkCountsOnlyWhenReleasedOnIt() {
		play(2, 0, 50, 0);
		die();
		host.tap(240, 400);
		host.frame();
		host.settle(3);
		// 27 taps on the third slot: 26 cycle a round to a again after z, the 27th leaves b, so
		// the name is aab.
		for (int i = 0; i < 27; i++)
			host.tap(280, 375);
		// Pressed on OK but released at y 520, outside its 425..495 band, so no entry is made and
		// name entry stays open.
		host.touch(MotionEvent.ACTION_DOWN, 275, 460);
		host.frame();
		host.touch(MotionEvent.ACTION_UP, 275, 520);
		host.frames(20);
		assertEquals(800, GlobalClass.STATE[1]);
		assertEquals(0, main.m_HightScroeNum);
		// A full tap on OK then stores aab with the score of 50.
		host.tap(275, 460);
		host.settle(1);
		assertEquals("aab", ZoneMain.m_strRankingName[0]);
		assertEquals(50, ZoneMain.m_nRankingValue[0]);
	}
}
