/*
 * Checks the shared BackgroundDownloader. A download must run off the main thread and hand its
 * result to the callback on the main looper's thread. Cancelling must fire the request hook
 * registered under the download's key, and nothing is delivered afterwards. A result finished
 * while no callback is registered waits until one registers, and a thrown exception goes to the
 * state listener instead of the callback. Every test feeds the one recording callback below and
 * uses its own download key, so isDownloading checks only that test's download.
 */
package com.sollaza.android;

import static com.sollaza.flighttrack.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundDownloaderTest {

	private final BackgroundDownloader downloader = BackgroundDownloader.getInstance();
	private final List<Object> results = new ArrayList<Object>();
	private Thread workThread;
	private Thread deliveryThread;

	/**
	 * Records the thread that delivers each result so the first test can compare it with the main
	 * looper's thread; results accumulate across calls, which is why the last test expects a size
	 * of 1.
	 */
	private final OnDownloadComplete<Object> callback = new OnDownloadComplete<Object>() {
		@Override
		public void onResult(Object result) {
			deliveryThread = Thread.currentThread();
			results.add(result);
		}
	};

	@Test
	public void downloadRunsInBackgroundAndDeliversOnMainThread() throws Exception {
		downloader.startDownload("deliver", new Download<Object>() {
			@Override
			public Object doDownload() {
				workThread = Thread.currentThread();
				return "done";
			}
		}, callback);
		// Blocks until the callback has added a result, since delivery happens on another thread
		// some time after startDownload returns.
		waitFor(() -> !results.isEmpty());

		assertEquals(List.of("done"), results);
		assertNotSame(Looper.getMainLooper().getThread(), workThread);
		assertSame(Looper.getMainLooper().getThread(), deliveryThread);
		assertFalse(downloader.isDownloading("deliver"));
	}

	@Test
	public void cancelledDownloadAbortsItsRequestAndDeliversNothing() throws Exception {
		final CountDownLatch started = new CountDownLatch(1);
		final CountDownLatch finished = new CountDownLatch(1);
		// A one-element array stands in for a mutable flag, because the lambda below can only
		// capture effectively final locals.
		final boolean[] requestCancelled = new boolean[1];
		downloader.startDownload("cancel", new Download<Object>() {
			@Override
			public Object doDownload() {
				// The hook is registered under the same key as the download, which is what lets
				// cancelDownload("cancel") find it and set the flag checked at the end.
				downloader.registerRequest("cancel", () -> requestCancelled[0] = true);
				started.countDown();
				try {
					// Five seconds keeps the work running while the test cancels; an interrupt
					// from the cancel ends the sleep early, and finished counts down on either
					// path.
					Thread.sleep(5000);
				}
				catch (InterruptedException e) {
					// cancelled
				}
				finished.countDown();
				return "late";
			}
		}, callback);
		assertTrue(started.await(5, TimeUnit.SECONDS));
		assertTrue(downloader.isDownloading("cancel"));

		downloader.cancelDownload("cancel");
		assertTrue(finished.await(5, TimeUnit.SECONDS));
		// The pause gives the worker's late return time to reach the downloader, then idling the
		// main looper runs any posted delivery, so an empty results list shows the "late" value
		// was dropped.
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(requestCancelled[0]);
		assertTrue(results.isEmpty());
		assertFalse(downloader.isDownloading("cancel"));
	}

	@Test
	public void resultWaitsForCallbackAndFailureGoesToStateListener() throws Exception {
		final CountDownLatch release = new CountDownLatch(1);
		downloader.startDownload("paused", new Download<Object>() {
			@Override
			public Object doDownload() {
				try {
					release.await();
				}
				catch (InterruptedException e) {
					return null;
				}
				return "kept";
			}
		}, callback);
		// Unregistering before the latch is released makes the download finish with no callback
		// attached, so its result has nowhere to go yet.
		downloader.unregisterDownloadCallback("paused");
		release.countDown();
		waitFor(() -> !downloader.isDownloading("paused"));
		assertTrue(results.isEmpty());
		// Registering again under the same key is what hands over the held "kept" result.
		downloader.registerDownloadCallback("paused", callback);
		waitFor(() -> !results.isEmpty());
		assertEquals(List.of("kept"), results);

		final boolean[] failed = new boolean[1];
		// The listener is registered before the download starts so the failure cannot be reported
		// before anyone listens.
		downloader.registerStateListener("failing", () -> failed[0] = true);
		downloader.startDownload("failing", new Download<Object>() {
			@Override
			public Object doDownload() {
				throw new IllegalStateException("no network");
			}
		}, callback);
		waitFor(() -> failed[0]);
		// Still one result, the earlier "kept", so the exception did not reach the callback.
		assertEquals(1, results.size());
	}
}
