/*
 * Builds and holds three Volley request queues and a bitmap cache for the whole app. init must run
 * first, because every getter throws IllegalArgumentException until it has. init also records the
 * two cache sizes with Crashlytics.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.crashlytics.android.Crashlytics;
import com.sollaza.flighttrack.images.BitmapCache;
import com.sollaza.flighttrack.images.ImageNetwork;
import com.sollaza.flighttrack.images.NoNetworkStack;

import java.io.File;
import java.util.Locale;

public final class VolleyManager {

	private static RequestQueue mainQueue;

	private static RequestQueue imageQueue;

	private static RequestQueue secondaryQueue;

	private static BitmapCache imageCache;

	/**
	 * The memory cache gets cacheSize and the disk cache gets twice that in bytes, for example
	 * 5000000 gives a 10000000-byte disk cache.
	 */
	public static void init(Context context, int cacheSize) {
		int diskCacheSize = 2 * cacheSize;
		int memCacheSize = cacheSize;

		File cacheDir = new File(context.getCacheDir(), "volley"); //$NON-NLS-1$
		HurlStack DefaultNetwork = new HurlStack();
		BasicNetwork network = new BasicNetwork(DefaultNetwork);
		// Only the main queue caches responses, in a volley folder under the app cache directory,
		// and it sends requests over HttpURLConnection.
		RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, diskCacheSize), network);

		queue.start();

		// The image and secondary queues use NoCache, so Volley stores nothing they fetch. The
		// secondary queue's network is NoNetworkStack.
		RequestQueue imgQueue = new RequestQueue(new NoCache(), new ImageNetwork(context));

		imgQueue.start();
		RequestQueue secQueue = new RequestQueue(new NoCache(), new NoNetworkStack());

		secQueue.start();

		// Each queue is started before it is published to its static field.
		mainQueue = queue;
		imageQueue = imgQueue;
		secondaryQueue = secQueue;
		imageCache = new BitmapCache(context, memCacheSize);

		// Sizes are logged in megabytes with two decimals, and the first division is an integer
		// one. For example, 10000000 / 1024 gives 9765, then 9765 / 1024f gives "9.54".
		Crashlytics.getInstance().core.setString("Volley DiskCache", String.format(Locale.US, "%.2f", diskCacheSize / 1024 / 1024f)); //$NON-NLS-1$
		Crashlytics.getInstance().core.setString("Volley MemCache", String.format(Locale.US, "%.2f", memCacheSize / 1024 / 1024f)); //$NON-NLS-1$

	}

	public static RequestQueue getMainQueue() {
		if (mainQueue != null) {
			return mainQueue;
		}
		else {
			throw new IllegalArgumentException("request queue is null, did you forget to call init()?"); //$NON-NLS-1$
		}
	}

	public static RequestQueue getImageQueue() {
		if (imageQueue != null) {
			return imageQueue;
		}
		else {
			throw new IllegalArgumentException("request queue is null, did you forget to call init()?"); //$NON-NLS-1$
		}
	}

	public static RequestQueue getSecondaryQueue() {
		if (secondaryQueue != null) {
			return secondaryQueue;
		}
		else {
			throw new IllegalArgumentException("request queue is null, did you forget to call init()?"); //$NON-NLS-1$
		}
	}

	public static BitmapCache getImageCache() {
		if (imageCache != null) {
			return imageCache;
		}
		else {
			throw new IllegalArgumentException("cache is null, did you forget to call init()?");
		}
	}
}
