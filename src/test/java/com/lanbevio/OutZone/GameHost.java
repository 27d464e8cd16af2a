package com.lanbevio.OutZone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays the device's part for the game under Robolectric: draws the content view frame after
 * frame at the pace the view asks for, runs what is posted, and starts the activity that the app
 * starts.
 */
class GameHost {
	Activity activity;
	long time;
	Bitmap screen;

	GameHost() {
		activity = Robolectric.buildActivity(LogoActivity.class).setup().get();
	}

	/** Plays through the logos to the sound question, which it answers with the given button. */
	static GameHost started(int button) {
		GameHost host = new GameHost();
		while (host.activity instanceof LogoActivity)
			host.frame();
		host.frame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		host.frame();
		return host;
	}

	ZoneMain game() {
		return ((Graphics) content()).m_pZoneMain;
	}

	View content() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Runs one frame: waits the view's delay, draws it, and follows a started activity. */
	void frame() {
		View view = content();
		long delay = view instanceof LogoView ? ((LogoView) view).mMoveDelay : ((MagicView) view).mMoveDelay;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
		time += delay;
		View root = activity.getWindow().getDecorView();
		screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		root.draw(canvas);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			View d = dialog.getWindow().getDecorView();
			canvas.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
			d.draw(canvas);
		}
		// An activity of the app's own is started; others (the browser) are left for the caller.
		Intent next = shadowOf(activity).peekNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			shadowOf(activity).getNextStartedActivity();
			try {
				activity = Robolectric.buildActivity(
						Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
						.setup().get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** A finger on the screen, handed to the content view as the device does. */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		content().dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	void save(File file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
