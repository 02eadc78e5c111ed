package com.sollaza.android;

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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundDownloaderTest {

	private final BackgroundDownloader downloader = BackgroundDownloader.getInstance();
	private final List<Object> results = new ArrayList<Object>();
	private Thread workThread;
	private Thread deliveryThread;

	private final OnDownloadComplete<Object> callback = new OnDownloadComplete<Object>() {
		@Override
		public void onResult(Object result) {
			deliveryThread = Thread.currentThread();
			results.add(result);
		}
	};

	static void idleMainLooperUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void downloadRunsInBackgroundAndDeliversOnMainThread() throws Exception {
		downloader.startDownload("deliver", new Download<Object>() {
			@Override
			public Object doDownload() {
				workThread = Thread.currentThread();
				return "done";
			}
		}, callback);
		idleMainLooperUntil(() -> !results.isEmpty());

		assertEquals(List.of("done"), results);
		assertNotSame(Looper.getMainLooper().getThread(), workThread);
		assertSame(Looper.getMainLooper().getThread(), deliveryThread);
		assertFalse(downloader.isDownloading("deliver"));
	}

	@Test
	public void cancelledDownloadAbortsItsRequestAndDeliversNothing() throws Exception {
		final CountDownLatch started = new CountDownLatch(1);
		final CountDownLatch finished = new CountDownLatch(1);
		final boolean[] requestCancelled = new boolean[1];
		downloader.startDownload("cancel", new Download<Object>() {
			@Override
			public Object doDownload() {
				downloader.registerRequest("cancel", () -> requestCancelled[0] = true);
				started.countDown();
				try {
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
		downloader.unregisterDownloadCallback("paused");
		release.countDown();
		idleMainLooperUntil(() -> !downloader.isDownloading("paused"));
		assertTrue(results.isEmpty());
		downloader.registerDownloadCallback("paused", callback);
		idleMainLooperUntil(() -> !results.isEmpty());
		assertEquals(List.of("kept"), results);

		final boolean[] failed = new boolean[1];
		downloader.registerStateListener("failing", () -> failed[0] = true);
		downloader.startDownload("failing", new Download<Object>() {
			@Override
			public Object doDownload() {
				throw new IllegalStateException("no network");
			}
		}, callback);
		idleMainLooperUntil(() -> failed[0]);
		assertTrue(failed[0]);
		assertEquals(1, results.size());
	}

	@Test
	public void logLevelFromInitFiltersMessages() {
		Log.init("UtilTest", android.util.Log.WARN);
		Log.debug("hidden");
		Log.warn("shown");
		assertFalse(Log.isLoggingEnabled());
		assertEquals(1, ShadowLog.getLogsForTag("UtilTest").size());
		assertEquals("shown", ShadowLog.getLogsForTag("UtilTest").get(0).msg);

		Log.init("UtilTest", 0);
		Log.d("now shown");
		assertTrue(Log.isLoggingEnabled());
		assertEquals(2, ShadowLog.getLogsForTag("UtilTest").size());
	}
}
