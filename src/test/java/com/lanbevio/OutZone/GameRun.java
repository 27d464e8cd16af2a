package com.lanbevio.OutZone;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game from LogoActivity as a person would on a device, and writes a screenshot of the
 * screen every second. Not part of the test run; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRun {

	@Test
	public void run() throws Exception {
		int seconds = Integer.getInteger("run.seconds", 30);
		File out = new File(System.getProperty("run.out", "target/screens"));
		out.mkdirs();
		GameHost host = new GameHost();
		long next = 0;
		boolean answered = false;
		while (host.time < seconds * 1000L) {
			host.frame();
			if (host.time >= next) {
				host.save(new File(out, String.format("%03d.png", next / 1000)));
				next += 1000;
				// The player's first tap after the question is shown answers OK.
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				if (!answered && dialog != null && dialog.isShowing() && host.activity instanceof MainActivity) {
					dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
					answered = true;
				}
			}
		}
	}
}
