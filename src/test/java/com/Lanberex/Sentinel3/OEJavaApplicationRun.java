package com.Lanberex.Sentinel3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts OEJavaApplication as a device would, writes a screenshot of the EULA dialog that its
 * first start shows, answers it as -Drun.answer says (accept, decline or back) and prints what
 * became of the activity and of the stored acceptance; after accept it starts the activity once
 * more. Not part of the test run; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OEJavaApplicationRun {

	@Test
	public void run() throws Exception {
		// Any answer other than accept or decline is treated as back.
		String answer = System.getProperty("run.answer", "accept");
		File out = new File(System.getProperty("run.out", "target/screens"));
		out.mkdirs();
		// setup() runs create through resume, so the EULA dialog is already showing when it
		// returns.
		OEJavaApplication app = Robolectric.buildActivity(OEJavaApplication.class).setup().get();
		// Robolectric starts with no preferences: the first start shows the EULA.
		AlertDialog dialog = shown();
		File shot = new File(out, "eula.png");
		save(app, dialog, shot);
		System.out.println("EULA dialog: " + shot);

		if (answer.equals("accept"))
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		else if (answer.equals("decline"))
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		else {
			// Back is sent as a key down and then a key up, the way a key press arrives.
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		// Idling the main looper runs the handlers posted by the click or the key before the state
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("answer " + answer + ": activity " + (app.isFinishing() ? "finishing" : "still open")
				+ ", EULA accepted " + app.getSharedPreferences("eula", 0).getBoolean("eula.accepted", false));

		if (answer.equals("accept")) {
			// Without the reset the first dialog would still be the latest, and shown() would look
			// at it.
			ShadowAlertDialog.reset();
			Robolectric.buildActivity(OEJavaApplication.class).setup();
			System.out.println("second start: " + (shown() == null ? "no dialog" : "the EULA dialog again"));
		}
	}

	private static AlertDialog shown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog that has been dismissed stays the latest one, so only a dialog still showing
		// counts.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The activity's window with the dialog over it, centred as a device shows it. */
	private static void save(Activity activity, AlertDialog dialog, File file) throws Exception {
		View root = activity.getWindow().getDecorView();
		View d = dialog.getWindow().getDecorView();
		// The bitmap matches the activity window, 480x800 pixels at mdpi per @Config.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		root.draw(canvas);
		// The offset is half the space left over: a dialog 400 wide on a 480 screen starts at x
		// 40.
		canvas.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
		d.draw(canvas);
		try (FileOutputStream stream = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 makes no difference.
			screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
	}
}
