package com.lanbevio.OutZone;

import static com.lanbevio.OutZone.GameMenu.GlobalClass.STATE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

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

	/** A started game playing stage n. */
	static GameHost playing(int n) {
		GameHost host = started(DialogInterface.BUTTON_POSITIVE);
		host.stage(n);
		return host;
	}

	/** Starts stage n as a continued game does: the saved stage, then ZoneMain.load. */
	void stage(int n) {
		((MainActivity) activity).SaveValue("CurrentStage", n);
		game().m_bNewGame = false;
		game().load();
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

	/**
	 * Whether the screen at x,y shows the colour of the given image at ix,iy; the play screen is
	 * drawn through a 16-bit buffer, so colours match roughly.
	 */
	boolean shows(int x, int y, String image, int ix, int iy) throws Exception {
		int shown = screen.getPixel(x, y);
		int colour = BitmapFactory.decodeStream(activity.getAssets().open(image)).getPixel(ix, iy);
		return Math.abs(Color.red(colour) - Color.red(shown)) < 8 && Math.abs(Color.green(colour) - Color.green(shown)) < 8
				&& Math.abs(Color.blue(colour) - Color.blue(shown)) < 8;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/**
	 * Frames until done. The game times its animations by the wall clock, so a wait gives up only
	 * past both 5000 frames and a minute.
	 */
	void until(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 60000;
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i >= 5000 && System.currentTimeMillis() > end)
				throw new AssertionError("no " + what + ", state " + Arrays.toString(STATE));
			frame();
		}
	}

	/** Frames for the given wall-clock time. */
	void idle(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end)
			frame();
	}

	/** Frames until STATE[2] reaches the given value: a screen has slid in (3) or out (1). */
	void settle(int major) {
		until("STATE[2] " + major, () -> STATE[2] == major);
	}

	/** A touch at the waiting title (10) starts the demo play; waits until it plays. */
	void demo() {
		until("the title waits", () -> STATE[1] == 10 && STATE[2] == 3);
		tap(240, 400);
		until("the demo plays", () -> ZoneMain.demoPlay && STATE[0] == 1 && STATE[1] == 100);
	}

	/** The demo play, and a touch on it: the title menu (11), once its ring stands still. */
	void titleMenu() {
		demo();
		tap(240, 400);
		until("the title menu", () -> STATE[1] == 11 && STATE[2] == 3);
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

	/** Drags a finger from (x, y0) to (x, y1) in twenty moves, as a device reports a drag. */
	void drag(float x, float y0, float y1) {
		touch(MotionEvent.ACTION_DOWN, x, y0);
		frame();
		for (int i = 1; i <= 20; i++)
			touch(MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 20);
		frame();
		touch(MotionEvent.ACTION_UP, x, y1);
		frame();
	}

	/** A trackball event, handed to the content view. */
	void trackball(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		event.setSource(InputDevice.SOURCE_TRACKBALL);
		content().dispatchTrackballEvent(event);
		event.recycle();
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
