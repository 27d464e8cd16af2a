/*
 * Robolectric tests of FileDownloader against a local HTTP server that serves a fixed payload at
 * one path. Each test constructs a downloader, which starts on its own, and blocks until its
 * completion callback puts it on a queue; the checks then read its error, sizes and the file it
 * wrote. They cover the good path, a size mismatch that leaves no file, and a refused connection
 * once the server is stopped.
 */
package com.Lanberex.Sentinel3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final byte[] DATA = "level data".getBytes();
	private HttpServer server;
	private String url;
	/**
	 * A blocking queue lets the test wait for the completion callback whichever thread makes it.
	 */
	private final LinkedBlockingQueue<FileDownloader> finished = new LinkedBlockingQueue<>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/level.dat", ex -> {
			ex.sendResponseHeaders(200, DATA.length);
			ex.getResponseBody().write(DATA);
			ex.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/level.dat";
		// Robolectric's StatFs reports no space for a folder it was not told about.
		ShadowStatFs.registerStats(folder.getRoot(), 100, 100, 100);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private FileDownloader download(String from, File to, int expectedSize) throws Exception {
		// The constructed object is discarded because the downloader comes back through the
		// callback; poll returns null after 10 seconds without one, so a stuck download fails the
		// checks instead of hanging.
		new FileDownloader(finished::add, from, to.getPath(), expectedSize);
		return finished.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void fetchesTheFileIntoThePath() throws Exception {
		File to = new File(folder.getRoot(), "level.dat");
		FileDownloader d = download(url, to, DATA.length);
		assertEquals(DownloadError.OE_FILEDOWNLOAD_ERROR_NONE, d.getError());
		assertEquals(DATA.length, d.getContentLength());
		assertEquals(DATA.length, d.getBytesRead());
		assertArrayEquals(DATA, Files.readAllBytes(to.toPath()));
	}

	@Test
	public void reportsWrongSizeAndNoConnection() throws Exception {
		File to = new File(folder.getRoot(), "level.dat");
		// Asking for one byte more than the 10 served must give INCORRECT_FILESIZE and leave no
		// file behind.
		assertEquals(DownloadError.OE_FILEDOWNLOAD_ERROR_INCORRECT_FILESIZE, download(url, to, DATA.length + 1).getError());
		assertFalse(to.exists());

		server.stop(0);
		// With the server stopped nothing listens on the port, so the connect itself must fail.
		assertEquals(DownloadError.OE_FILEDOWNLOAD_ERROR_CANNOT_CONNECT, download(url, to, -1).getError());
	}
}
