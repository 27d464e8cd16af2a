package com.lanbevio.OutZone;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game from LogoActivity as a person would on a device, and writes a screenshot of the
 * screen every second. It answers the sound question with OK, taps the title once it has waited
 * there for three seconds (the demo play starts), and taps the demo play after ten seconds (the
 * title menu opens). Not part of the test run; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRun {

	@Test
	public void run() throws Exception {
		// Set with -Drun.seconds and -Drun.out; the defaults are 30 seconds and target/screens.
		int seconds = Integer.getInteger("run.seconds", 30);
		File out = new File(System.getProperty("run.out", "target/screens"));
		out.mkdirs();
		GameHost host = new GameHost();
		long next = 0;
		boolean answered = false;
		int taps = 0;
		long waited = 0;
		// Game time, so 30 seconds is 30000 ms of frame delays however long the run takes.
		while (host.time < seconds * 1000L) {
			host.frame();
			// Before the first tap it waits on the title, before the second on the demo play.
			// After two taps it never waits again.
			boolean waiting = taps == 0 ? GlobalClass.STATE[1] == 10 && GlobalClass.STATE[2] == 3
					: taps == 1 && ZoneMain.demoPlay && GlobalClass.STATE[1] == 100;
			waited = waiting ? waited + 1 : 0;
			// Frames times the delay gives milliseconds: with a 50 ms delay, 60 frames make 3000.
			if (waiting && waited * ((MagicView) host.content()).mMoveDelay >= (taps == 0 ? 3000 : 10000)) {
				host.tap(240, 400);
				taps++;
			}
			if (host.time >= next) {
				// One file per game second: 000.png, 001.png and so on.
				host.save(new File(out, String.format("%03d.png", next / 1000)));
				next += 1000;
				// The player's first tap after the question is shown answers OK.
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// Checked only on the once-a-second ticks, so the answer comes up to a second
				// after the dialog shows.
				if (!answered && dialog != null && dialog.isShowing() && host.activity instanceof MainActivity) {
					dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
					answered = true;
				}
			}
		}
	}
}
