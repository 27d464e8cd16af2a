package com.lanbevio.OutZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * New game, continue and the "GameSave" preferences. The game's logic runs on the wall clock (its
 * frame delta is System.currentTimeMillis) and loads stages on threads of its own, so the waits
 * here draw frames until the state moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewGameTest {
	GameHost host;
	SharedPreferences save;

	@Before
	public void reset() {
		GlobalClass.soundVol = 3;
		ZoneMain.demoPlay = false;
		save = RuntimeEnvironment.getApplication().getSharedPreferences("GameSave", Context.MODE_PRIVATE);
	}

	private void saveProgress(int stage, int score, int life, int bombs) {
		save.edit().putInt("CurrentStage", stage).putInt("HeroScore", score).putInt("HeroLife", life)
				.putInt("HeroMissile", bombs).commit();
	}

	private int[] savedProgress() {
		return new int[] { save.getInt("CurrentStage", -1), save.getInt("HeroScore", -1),
				save.getInt("HeroLife", -1), save.getInt("HeroMissile", -1) };
	}

	/** Whether the MENU hint of the teaching overlay (game_ui/teachui/S-2, plain or lit) is shown. */
	private boolean menuHintShown() throws Exception {
		return host.shows(403, 273, "game_ui/teachui/S-2.png", 3, 3) || host.shows(403, 273, "game_ui/teachui/S-2-2.png", 3, 3);
	}

	@Test
	public void newGameLoadsStageOneThroughTheStoryAndShowsTheHintsUntilTheFirstTouch() throws Exception {
		saveProgress(5, 999, 1, 0);
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		host.titleMenu();
		host.tap(200, 400);
		host.until("new game popup", () -> GlobalClass.STATE[1] == 13);
		host.tap(150, 460);
		assertEquals(4, GlobalClass.STATE[0]);
		host.until("end of loading", () -> GlobalClass.STATE[0] != 4);
		assertEquals(700, GlobalClass.STATE[1]);
		assertEquals(1, host.game().m_nCurrentStage);
		// a fresh game overwrites the saved progress at once
		assertArrayEquals(new int[] { 1, 0, 3, 3 }, savedProgress());

		host.tap(240, 400);
		assertEquals(100, GlobalClass.STATE[1]);
		assertArrayEquals(new int[] { 3, 3, 0 }, ZonePlay.m_nHeroValue);
		host.frame();
		assertTrue(menuHintShown());
		host.tap(240, 300);
		host.frame();
		assertFalse(menuHintShown());
	}

	@Test
	public void theStoryLeftAloneRunsItsFramesWithBackgroundAndShipThenPlaysTheStageMusic() throws Exception {
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		// a new game as the popup's OK starts it
		GlobalClass.SET_STATE(4, -1, -1, 1, 2);
		host.until("story", () -> GlobalClass.STATE[1] == 700);
		ZonePlay play = ZoneMain.m_pPlay;
		int frames = 0;
		for (; GlobalClass.STATE[1] == 700 && frames < 200; frames++) {
			host.frame();
			if (play.m_nFrame == 60) {
				// the ship (storyship, 120x80 at twice 240 - 2 * frame, 50 + frame) over the
				// background tiles (story, from y 150)
				assertTrue(host.shows(300, 230, "res/Img/tile/storyship.png", 60, 10));
				assertTrue(host.shows(20, 440, "res/Img/tile/story.png", 3, 3));
			}
		}
		assertEquals(121, frames);
		assertEquals(100, GlobalClass.STATE[1]);
		// stage 1's music
		assertEquals(3, ZoneMain.sound.m_Media._preBGMIndex);
	}

	@Test
	public void cancelOnTheNewGamePopupGoesBackToTheMenuAndKeepsTheSave() throws Exception {
		saveProgress(4, 700, 2, 2);
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		// the popup as the menu opens it once NEW GAME has slid out
		GlobalClass.SET_STATE(3, 13, 2, -1, -1);
		host.frame();
		host.tap(330, 460);
		assertEquals(3, GlobalClass.STATE[0]);
		assertEquals(11, GlobalClass.STATE[1]);
		host.frames(3);
		assertEquals(3, GlobalClass.STATE[0]);
		assertArrayEquals(new int[] { 4, 700, 2, 2 }, savedProgress());
	}

	@Test
	public void continueLoadsTheSavedStageScoreLivesAndBombsStraightIntoPlay() throws Exception {
		saveProgress(3, 1234, 2, 1);
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		host.titleMenu();
		// the demo play saved nothing
		assertArrayEquals(new int[] { 3, 1234, 2, 1 }, savedProgress());
		// drag the ring down a slide (off the tiles): CONTINUE turns into the middle
		host.drag(450, 300, 380);
		host.idle(1500);
		assertEquals(11, GlobalClass.STATE[1]);
		host.tap(200, 400);
		host.until("loading", () -> GlobalClass.STATE[0] == 4);
		host.until("end of loading", () -> GlobalClass.STATE[0] != 4);
		assertEquals(1, GlobalClass.STATE[0]);
		assertEquals(100, GlobalClass.STATE[1]);
		assertFalse(ZoneMain.demoPlay);
		assertEquals(3, host.game().m_nCurrentStage);
		assertArrayEquals(new int[] { 2, 1, 1234 }, ZonePlay.m_nHeroValue);
	}

	@Test
	public void settingsSavedBeforeAreInForceAtTheNextStart() throws Exception {
		save.edit().putInt("bySpeed", 0).putInt("byVib", 0).putInt("soundVol", 1).putInt("coin", 2).commit();
		GlobalClass.m_bySpeed = 1;
		GlobalClass.m_byVib = 1;
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		host.frame();
		assertEquals(0, GlobalClass.m_bySpeed);
		assertEquals(0, GlobalClass.m_byVib);
		assertEquals(1, GlobalClass.soundVol);
		assertEquals(2, ZoneMain.coin);
		// speed step 0 paces the frames at 100 ms
		assertEquals(100, ((MagicView) host.content()).mMoveDelay);
	}

	@Test
	public void theNextStageLoadsOnceAndSavesTheProgressWithTheClearBonus() throws Exception {
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		// a new game as the popup's OK starts it
		GlobalClass.SET_STATE(4, -1, -1, 1, 2);
		host.until("story", () -> GlobalClass.STATE[1] == 700);
		host.tap(240, 400);
		ZonePlay.m_nHeroValue[2] = 4321;
		// the stage's end, as the play sets it
		ZoneMain.m_pPlay.m_bStageClear = true;
		host.until("loading of stage 2", () -> ZoneMain.m_pPlay.StageClearStep == 3);
		// two frames' play logic in a row: the first starts the loader, the second none
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ZoneMain.m_pPlay.Process(0.05f);
		ZoneMain.m_pPlay.Process(0.05f);
		Set<Thread> loaders = new HashSet<>(Thread.getAllStackTraces().keySet());
		loaders.removeAll(before);
		assertEquals(1, loaders.size());
		// the loader saves key by key once it has switched to play; three bombs left are worth
		// 5000 each
		host.until("save of stage 2", () -> Arrays.equals(new int[] { 2, 4321 + 15000, 3, 3 }, savedProgress()));
		assertEquals(100, GlobalClass.STATE[1]);
		assertEquals(2, host.game().m_nCurrentStage);
	}
}
