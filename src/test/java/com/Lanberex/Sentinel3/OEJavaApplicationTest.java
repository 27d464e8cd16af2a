/*
 * Robolectric tests of the launch activity: the EULA dialog's text, that acceptance persists to
 * the next start, that declining or cancelling finishes the activity, and the device registration
 * request. A local HTTP server records each request as method plus URI, and the sentinel3.server
 * system property points registration at it for the length of each test. The start helper builds
 * the activity and waits for one recorded request, keeping it in lastPost for the registration
 * check.
 */
package com.Lanberex.Sentinel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OEJavaApplicationTest {
	private HttpServer server;
	/**
	 * Filled on the server's handler thread and read on the test thread, hence a blocking queue.
	 */
	private final LinkedBlockingQueue<String> posts = new LinkedBlockingQueue<>();
	private String lastPost;

	// Every start registers the device, so each test points the studio address at this machine.
	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			posts.add(ex.getRequestMethod() + " " + ex.getRequestURI());
			// A length of -1 means no response body, so the exchange completes at once.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		server.start();
		// Set before any activity starts; clearing it after each test keeps this port from leaking
		// into other tests.
		System.setProperty("sentinel3.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		System.clearProperty("sentinel3.server");
		server.stop(0);
	}

	// Waits for the registration too, so that no post outlives the test's address.
	private OEJavaApplication start() throws Exception {
		OEJavaApplication app = Robolectric.buildActivity(OEJavaApplication.class).setup().get();
		// Null when nothing arrives within 10 seconds; most tests use this only to wait out the
		// registration.
		lastPost = posts.poll(10, TimeUnit.SECONDS);
		return app;
	}

	private AlertDialog shownDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog can return a dialog already dismissed, so only one still showing
		// counts.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void eulaShowsTheTextAndAcceptIsRememberedForTheNextStart() throws Exception {
		start();
		AlertDialog dialog = shownDialog();
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open("EULA.txt");
		// The \A delimiter makes next() return the whole stream as one token.
		String eula = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		assertEquals(eula, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shownDialog());

		// Forgetting the last dialog means a null afterwards can only come from the second start
		// showing none, since the stored acceptance survives within the test.
		ShadowAlertDialog.reset();
		start();
		assertNull(shownDialog());
	}

	@Test
	public void declineAndCancelFinishTheActivity() throws Exception {
		OEJavaApplication declined = start();
		shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(declined.isFinishing());

		// The dialog must show again here, or shownDialog() is null and the cancel below throws;
		// cancelling must finish the activity just as declining does.
		OEJavaApplication cancelled = start();
		assertFalse(cancelled.isFinishing());
		shownDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void startPostsTheDeviceIdToTheStudio() throws Exception {
		// Set before start so the registration request carries this value as the device parameter.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "device42");
		start();
		assertEquals("POST /comms/android.php?app=Sentinel3&device=device42", lastPost);
	}
}
