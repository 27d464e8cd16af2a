package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.lanbevio.OutZone.GameMenu.GameMenu;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.TitleHelp;
import com.lanbevio.OutZone.GameMenu.TitleMenu;
import com.lanbevio.OutZone.GameMenu.TitleOption;
import com.lanbevio.OutZone.GameMenu.TitleRank;
import com.lanbevio.OutZone.GameMenu.UI_Manager;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The in-game menu, the options, the language dialog and the back key, played through touches,
 * trackball events and keys. Native graphics: the menus draw tiles partly off the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenusTest {
	static final int[] STATE = GlobalClass.STATE;
	GameHost host;

	@Before
	public void reset() {
		GlobalClass.soundVol = 3;
		ZoneMain.demoPlay = false;
		GameMenu.goMenu = false;
		MainActivity.English = MainActivity.Japanese = MainActivity.Korean = false;
		TitleOption.path = TitleMenu.path = GameMenu.path = UI_Manager.path = TitleHelp.path = TitleRank.path
				= GameRegName.path = ZoneMain.story = null;
	}

	private void at(int screen) {
		host.until("screen " + screen, () -> STATE[1] == screen && STATE[2] == 3);
	}

	/** Stage 1 in play. */
	private void play() {
		host = GameHost.playing(1);
		host.frames(2);
	}

	/** Opens the in-game menu by its button at the top right and waits for its tiles. */
	private void gameMenu() {
		host.tap(450, 70);
		at(50);
	}

	/** Taps entry i of the in-game menu (resume, option, help, title). */
	private void entry(int i) {
		host.tap(300, 230 + 100 * i);
	}

	private Graphics view() {
		return (Graphics) host.content();
	}

	private AlertDialog languageDialog() {
		host.tap(200, 650);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private String folders() {
		return String.join(" ", TitleOption.path, TitleMenu.path, GameMenu.path, view().path, UI_Manager.path,
				TitleHelp.path, TitleRank.path, GameRegName.path, ZoneMain.story);
	}

	// Job 10: the MENU button pauses play; resume returns to it.
	@Test
	public void menuButtonPausesPlayAndResumeReturnsToIt() {
		play();
		host.tap(450, 70);
		assertEquals(5, STATE[0]);
		assertEquals(50, STATE[1]);
		assertEquals(100, GlobalClass.m_PreGameState);
		at(50);
		entry(0);
		host.until("play", () -> STATE[0] == 1);
		assertEquals(100, STATE[1]);
	}

	@Test
	public void gameMenuOpensOptionsAndHelpWhichReturnToItAndGoesBackToTheTitle() {
		play();
		gameMenu();
		entry(1);
		at(51);
		assertEquals(5, STATE[0]);
		// A release right of x 420 slides the options out, back to the in-game menu.
		host.tap(450, 400);
		at(50);
		entry(2);
		at(52);
		host.tap(450, 400);
		at(50);
		entry(3);
		at(11);
		assertEquals(3, STATE[0]);
		assertTrue(GameMenu.goMenu);
	}

	// Job 11: options opened from the title menu (reached from the in-game menu, the ring turned
	// by the trackball to the option tile) change each setting, then slide back to the menu.
	@Test
	public void optionsFromTheTitleMenuChangeVolumeSpeedAndVibration() {
		play();
		gameMenu();
		entry(3);
		at(11);
		// Each turn of the ring takes a second; two turns bring the option tile to the front.
		for (int i = 0; i < 2; i++) {
			host.trackball(MotionEvent.ACTION_MOVE, 0, 1);
			host.idle(1500);
		}
		host.trackball(MotionEvent.ACTION_UP, 0, 0);
		at(12);
		assertEquals(3, STATE[0]);
		int speed = GlobalClass.m_bySpeed, vib = GlobalClass.m_byVib;
		host.tap(200, 220);
		host.tap(200, 360);
		host.tap(200, 500);
		assertEquals(4, GlobalClass.soundVol);
		assertEquals(12, ZoneMain.sound.m_nVolume);
		assertEquals((speed + 1) % 3, GlobalClass.m_bySpeed);
		assertEquals(1 - vib, GlobalClass.m_byVib);
		host.frame();
		assertEquals(100 - host.game().GAME_SPEED[GlobalClass.m_bySpeed], view().mMoveDelay);
		host.tap(450, 400);
		at(11);
	}

	@Test
	public void optionsAreSavedAndReadBackOnTheNextStart() {
		play();
		gameMenu();
		entry(1);
		at(51);
		// Volume 3 -> 4 -> 0 -> 1; speed from the default 2 wraps to 0; vibration off.
		for (int i = 0; i < 3; i++)
			host.tap(200, 220);
		host.tap(200, 360);
		host.tap(200, 500);
		// The game saves at a new game and a stage clear; the next start reads the save back.
		host.game().Save_Data();
		GlobalClass.soundVol = 3;
		GlobalClass.m_bySpeed = GlobalClass.m_byVib = 1;
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, GlobalClass.soundVol);
		assertEquals(3, ZoneMain.sound.m_nVolume);
		assertEquals(0, GlobalClass.m_bySpeed);
		assertEquals(0, GlobalClass.m_byVib);
	}

	// Job 12: the language row opens the dialog; Japanese switches every folder and the locale,
	// and the open screens reload their images from the new folders.
	@Test
	public void languageDialogSwitchesEveryFolderAndTheLocale() {
		play();
		gameMenu();
		entry(1);
		at(51);
		assertEquals("option menu gamemenu backui popup help rank regname null", folders());
		ShadowLog.clear();
		shadowOf(languageDialog()).clickOnItem(1);
		assertEquals("optionj menuj gamemenuj backuij popupj helpj rankj regnamej storyj", folders());
		assertEquals(Locale.JAPANESE, host.activity.getResources().getConfiguration().locale);
		assertTrue(ShadowLog.getLogsForTag("loadBinary").toString(), ShadowLog.getLogsForTag("loadBinary").isEmpty());
		assertTrue(MainActivity.Japanese && !MainActivity.English);
	}

	@Test
	public void koreanKeepsTheJapaneseNameEntryFolderAndTheFirstItemSwitchesBack() {
		play();
		gameMenu();
		entry(1);
		at(51);
		ShadowLog.clear();
		shadowOf(languageDialog()).clickOnItem(2);
		assertEquals("optionk menuk gamemenuk backuik popupk helpk rankk regnamej storyk", folders());
		assertEquals(Locale.KOREAN, host.activity.getResources().getConfiguration().locale);
		shadowOf(languageDialog()).clickOnItem(0);
		assertEquals("option menu gamemenu backui popup help rank regname story", folders());
		assertEquals(Locale.ENGLISH, host.activity.getResources().getConfiguration().locale);
		assertTrue(ShadowLog.getLogsForTag("loadBinary").toString(), ShadowLog.getLogsForTag("loadBinary").isEmpty());
	}

	// Job 15: back in play shows the exit popup; Cancel closes it, OK ends the process (which
	// Robolectric records instead of ending the JVM).
	@Test
	public void backInPlayShowsTheExitPopupCancelClosesItOkEndsTheProcess() {
		play();
		host.key(KeyEvent.KEYCODE_BACK);
		host.frame();
		assertTrue(view().m_ShowExitUI);
		host.tap(330, 460);
		assertFalse(view().m_ShowExitUI);
		assertEquals(100, STATE[1]);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		host.key(KeyEvent.KEYCODE_BACK);
		host.frame();
		assertTrue(view().m_ShowExitUI);
		host.tap(150, 460);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backLeadsOptionsAndHelpToTheGameMenuAndTheGameMenuToPlay() {
		play();
		gameMenu();
		entry(1);
		at(51);
		host.key(KeyEvent.KEYCODE_BACK);
		at(50);
		entry(2);
		at(52);
		host.key(KeyEvent.KEYCODE_BACK);
		at(50);
		host.key(KeyEvent.KEYCODE_BACK);
		host.until("play", () -> STATE[0] == 1);
		assertEquals(100, STATE[1]);
		assertFalse(view().m_ShowExitUI);
	}

	@Test
	public void backIsIgnoredOnTheTitleAndInTheDemoAndAsksToExitOnTheTitleMenu() {
		host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		at(10);
		host.key(KeyEvent.KEYCODE_BACK);
		host.frame();
		assertFalse(view().m_ShowExitUI);
		host.tap(240, 400);
		host.until("the demo", () -> ZoneMain.demoPlay && STATE[0] == 1 && STATE[1] == 100);
		host.key(KeyEvent.KEYCODE_BACK);
		host.frame();
		assertFalse(view().m_ShowExitUI);
		host.tap(240, 400);
		at(11);
		host.key(KeyEvent.KEYCODE_BACK);
		host.frame();
		assertTrue(view().m_ShowExitUI);
	}
}
