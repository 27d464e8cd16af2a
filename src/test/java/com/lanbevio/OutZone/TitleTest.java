package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.lanbevio.OutZone.GameMenu.GameMenu;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.TitleHelp;
import com.lanbevio.OutZone.GameMenu.TitleMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The title (10) and its demo play, the title menu's ring (11), help and about (14, 52), and the
 * more games question. NATIVE graphics: the flying title letters are drawn partly off screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleTest {
	GameHost host;

	@Before
	public void start() {
		ZoneMain.demoPlay = false;
		ZoneMain.demoStage = 1;
		TitleMenu.About = false;
		GameMenu.goMenu = false;
		GlobalClass.soundVol = 3;
		ShadowProcess.clearKilledProcesses();
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
	}

	private boolean at(int screen, int sub) {
		return GlobalClass.STATE[1] == screen && GlobalClass.STATE[2] == sub;
	}

	/** The title menu as a touch during the demo play opens it (ZonePlay.OnTouchPress). */
	private void menu() {
		GlobalClass.SET_STATE(3, 11, 1, 4, -1);
		host.until("the ring settles", () -> at(11, 3));
	}

	private TitleMenu ring() {
		return ZoneMain.m_UI_Manager.m_TitleMenu;
	}

	private TitleHelp help() {
		return ZoneMain.m_UI_Manager.m_TitleHelp;
	}

	/** A field of the title menu's ring (SlipTile), which keeps its fields to its package. */
	private Object slip(String name) {
		try {
			java.lang.reflect.Field ring = TitleMenu.class.getDeclaredField("m_SlipTitle");
			ring.setAccessible(true);
			Object tile = ring.get(ring());
			java.lang.reflect.Field field = tile.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(tile);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the ring has turned to angle index i and stands still. */
	private void turnedTo(int i) {
		host.until("the ring turns to " + i, () -> (Integer) slip("m_AngleIndex") == i
				&& !(Boolean) slip("m_RotateState") && !(Boolean) slip("m_RotateBack"));
	}

	// Job 3 =========================================================================================

	@Test
	public void aTouchAtTheTitlePlaysADemoByTheRecordingThenTheTitleReturns() {
		host.tap(240, 400);
		assertEquals("no touch before the title waits", 10, GlobalClass.STATE[1]);
		host.demo();
		ZonePlay play = ZoneMain.m_pPlay;
		assertTrue(ZoneMain.demoPlay);
		assertEquals(4, host.game().m_nCurrentStage);
		int x = ZonePlay.m_pHero.m_nScrX, y = ZonePlay.m_pHero.m_nScrY;
		int steps = ActionArray.demoAct_4.length / 2, frames = 0, farthest = 0;
		boolean moved = false;
		while (GlobalClass.STATE[1] == 100) {
			host.frame();
			frames++;
			farthest = Math.max(farthest, play.heroMiveTemp);
			moved |= ZonePlay.m_pHero.m_nScrX != x || ZonePlay.m_pHero.m_nScrY != y;
			assertTrue("the demo outlasts its recording", frames < 400);
		}
		int recorded = 0;
		for (int i = 0; i < ActionArray.demoAct_4.length; i += 2)
			recorded += ActionArray.demoAct_4[i] + 1;
		assertTrue(moved);
		assertEquals("every recorded step plays", steps, farthest);
		assertTrue(frames + " frames for " + recorded, frames >= recorded && frames <= recorded + 3);
		assertEquals(3, GlobalClass.STATE[0]);
		assertTrue(at(10, 3));
	}

	@Test
	public void theNextTouchPlaysTheNextRecordingAndATouchDuringItOpensTheMenu() {
		host.demo();
		host.until("the demo ends", () -> at(10, 3));
		host.demo();
		assertEquals(3, host.game().m_nCurrentStage);
		host.tap(240, 400);
		assertFalse(ZoneMain.demoPlay);
		assertEquals(3, GlobalClass.STATE[0]);
		host.until("the ring settles", () -> at(11, 3));
		// The ring opens with its first tile, the new game, in front.
		assertEquals(3, slip("m_AngleIndex"));
	}

	// Job 4 =========================================================================================

	@Test
	public void aDragTurnsTheRingAndATapOnATilePicksIt() {
		((MainActivity) host.activity).SaveValue("CurrentStage", 3);
		host.titleMenu();
		// Dragging down turns the continue tile into the front.
		host.drag(200, 330, 420);
		turnedTo(2);
		host.tap(200, 400);
		host.until("the pick loads the saved stage", () -> GlobalClass.STATE[0] == 4);
		host.until("the stage plays", () -> GlobalClass.STATE[0] == 1);
		assertEquals(100, GlobalClass.STATE[1]);
		assertEquals(3, host.game().m_nCurrentStage);
		assertFalse(ZoneMain.demoPlay);
	}

	@Test
	public void aPickTakesAPressAndAReleaseOnOneTileWithoutADrag() {
		menu();
		// Pressed on the front tile, released on the top one.
		host.touch(MotionEvent.ACTION_DOWN, 200, 400);
		host.touch(MotionEvent.ACTION_UP, 300, 175);
		host.frames(3);
		assertTrue(at(11, 3));
		// More than ten moves make a drag, even one that stays in place.
		host.touch(MotionEvent.ACTION_DOWN, 200, 400);
		for (int i = 0; i < 11; i++)
			host.touch(MotionEvent.ACTION_MOVE, 200, 400);
		host.touch(MotionEvent.ACTION_UP, 200, 400);
		host.frames(3);
		assertTrue(at(11, 3));
		host.tap(200, 400);
		assertEquals(2, GlobalClass.STATE[2]);
	}

	@Test
	public void eachEntryOpensItsScreen() {
		// STATE[3] is the tile the ring opens on: 2 ranking, 1 option, 4 new game.
		int[][] entries = { { 2, 15 }, { 1, 12 }, { 4, 13 } };
		for (int[] entry : entries) {
			GlobalClass.SET_STATE(3, 11, 1, entry[0], -1);
			host.until("the ring settles", () -> at(11, 3));
			host.tap(200, 400);
			host.until("screen " + entry[1], () -> GlobalClass.STATE[1] == entry[1]);
		}
		// A new game asks first; Cancel returns to the ring, with the new game in front.
		host.tap(330, 460);
		assertEquals(11, GlobalClass.STATE[1]);
		host.until("the ring settles", () -> at(11, 3));
		// The bottom tile is the exit.
		host.tap(300, 625);
		host.until("the exit", () -> GlobalClass.STATE[0] == 2);
		host.frame();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	// Job 15: back, then Cancel on the exit popup, leaves the ring as it stood, with no stage music.
	@Test
	public void cancelOnTheExitPopupLeavesTheRingAsItStood() {
		GlobalClass.SET_STATE(3, 11, 1, 2, -1);
		host.until("the ring settles", () -> at(11, 3));
		Object front = slip("m_AngleIndex");
		int music = ZoneMain.sound.m_Media._preBGMIndex;
		host.key(KeyEvent.KEYCODE_BACK);
		host.frame();
		assertTrue(((Graphics) host.content()).m_ShowExitUI);
		host.tap(330, 460);
		assertFalse(((Graphics) host.content()).m_ShowExitUI);
		host.idle(1500);
		assertTrue(at(11, 3));
		assertEquals(front, slip("m_AngleIndex"));
		assertEquals(music, ZoneMain.sound.m_Media._preBGMIndex);
	}

	@Test
	public void theTrackballTurnsTheRingAndItsPressPicksTheFrontTile() {
		menu();
		host.trackball(MotionEvent.ACTION_MOVE, 0, 0.1f);
		host.frames(3);
		assertEquals(3, slip("m_AngleIndex"));
		host.trackball(MotionEvent.ACTION_MOVE, 0, -1);
		turnedTo(4);
		for (int i = 3; i > 0; i--) {
			host.trackball(MotionEvent.ACTION_MOVE, 0, 1);
			turnedTo(i);
		}
		host.trackball(MotionEvent.ACTION_DOWN, 0, 0);
		host.frame();
		assertTrue(at(11, 3));
		host.trackball(MotionEvent.ACTION_UP, 0, 0);
		host.until("the option screen", () -> GlobalClass.STATE[1] == 12);
	}

	@Test
	public void theAboutAndHelpButtonsOpenTheirPages() {
		menu();
		host.tap(60, 60);
		assertEquals(14, GlobalClass.STATE[1]);
		assertTrue(TitleMenu.About);
		host.until("the page settles", () -> at(14, 3));
		host.tap(450, 400);
		host.until("the ring settles", () -> at(11, 3));
		host.tap(170, 60);
		assertEquals(14, GlobalClass.STATE[1]);
		assertFalse(TitleMenu.About);
	}

	// Job 13 ========================================================================================

	@Test
	public void aDragScrollsTheHelpPagesAtItsSpeedUntilTheirEnds() {
		menu();
		host.tap(170, 60);
		host.until("the help settles", () -> at(14, 3));
		// A finger moving up scrolls down the pages, at the last move's distance per frame.
		host.touch(MotionEvent.ACTION_DOWN, 240, 600);
		host.touch(MotionEvent.ACTION_MOVE, 240, 560);
		host.touch(MotionEvent.ACTION_MOVE, 240, 540);
		host.touch(MotionEvent.ACTION_UP, 240, 540);
		assertEquals(20f, help().speed, 0f);
		int y = help().help_Y;
		host.frame();
		assertEquals(y + 20, help().help_Y);
		host.until("the last page", () -> help().help_Y == 780);
		host.touch(MotionEvent.ACTION_DOWN, 240, 300);
		host.touch(MotionEvent.ACTION_MOVE, 240, 350);
		host.touch(MotionEvent.ACTION_UP, 240, 350);
		host.until("the first page", () -> help().help_Y == 0);
		// A tap on the right closes the pages; the ring returns.
		host.tap(450, 400);
		host.until("the ring settles", () -> at(11, 3));
	}

	@Test
	public void theInGameMenusHelpScrollsItsPagesAfterTheAboutPageToo() {
		menu();
		host.tap(60, 60);
		host.until("the about page settles", () -> at(14, 3));
		host.tap(450, 400);
		host.until("the ring settles", () -> at(11, 3));
		// Continue a saved stage 2, as the continue tile does, and open the play's menu.
		((MainActivity) host.activity).SaveValue("CurrentStage", 2);
		GlobalClass.SET_STATE(4, -1, -1, -1, 2);
		host.until("the stage plays", () -> GlobalClass.STATE[0] == 1 && GlobalClass.STATE[1] == 100);
		host.tap(450, 70);
		host.until("the play's menu settles", () -> at(50, 3));
		host.tap(300, 430);
		host.until("the help settles", () -> at(52, 3));
		host.touch(MotionEvent.ACTION_DOWN, 240, 600);
		host.touch(MotionEvent.ACTION_MOVE, 240, 570);
		host.touch(MotionEvent.ACTION_UP, 240, 570);
		int y = help().help_Y;
		host.frame();
		assertEquals(y + 30, help().help_Y);
		host.tap(450, 400);
		host.until("the play's menu returns", () -> at(50, 3));
	}

	// Job 14 ========================================================================================

	@Test
	public void moreGamesAsksThenOpensTheStoreInABrowser() {
		menu();
		// Dragging up brings the more games tile to the bottom.
		host.drag(200, 420, 330);
		turnedTo(4);
		host.tap(300, 625);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		assertEquals("More games", shadowOf(ask).getTitle().toString());
		assertTrue(at(11, 3));
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent browse = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("https://store.example/developer?pub=Sample+Studio", browse.getDataString());
	}

	@Test
	public void theTrackballsPickOfMoreGamesAsksTooAndNoLeavesTheRing() {
		GlobalClass.SET_STATE(3, 11, 1, 3, -1);
		host.until("the ring settles", () -> at(11, 3));
		host.trackball(MotionEvent.ACTION_UP, 0, 0);
		host.frames(3);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(ask);
		assertTrue(ask.isShowing());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.frames(60);
		assertFalse(ask.isShowing());
		assertNull(shadowOf(host.activity).getNextStartedActivity());
		assertTrue(at(11, 3));
	}
}
