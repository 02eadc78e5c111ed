package com.sollaza.flighttrack.images;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap memory cache that recycles a bitmap only once neither the cache nor any client still
 * holds it.
 */
public final class BitmapCache implements ImageLoader.ImageCache {
	private android.support.v4.util.LruCache<String, Bitmap> cache;
	Map<Bitmap, UsageCounter> usageCounts;

	/**
	 * Called when a Bitmap leaves the memory cache.
	 */
	static void releaseFromCache(BitmapCache owner, Bitmap bitmap) {
		UsageCounter usage = owner.usageCounts.get(bitmap);
		if (usage != null) {
			usage.setCacheRef(false);
			owner.recycleIfUnused(bitmap, usage);
		}
		else {
			// A bitmap with no usage record is recycled at once.
			bitmap.recycle();
		}
	}

	public BitmapCache(Context context, int maxSize) {
        int memClass = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();

        // Use 1/4th of the available memory for this memory cache.
        int cacheSize = 1024 * 1024 * memClass / 4;
        // maxSize can only lower the limit, and zero or less keeps the memory-based size. For
        // example, memClass 64 gives 16 MiB.
        if (maxSize > 0 && cacheSize > maxSize) {
        	cacheSize = maxSize;
        }
        cache = new BitmapLruCache(this, cacheSize);

        usageCounts = Collections.synchronizedMap(new HashMap<Bitmap, UsageCounter>());
	}

	private void recycleIfUnused(Bitmap bitmap, UsageCounter usage) {
		// Also checks for an already recycled bitmap, so a second release does not recycle twice.
		if (!usage.isCacheReferenced() && !usage.isClientReferenced() && !bitmap.isRecycled()) {
			bitmap.recycle();
			usageCounts.remove(bitmap);
		}
	}

	/**
	 * Marks that this client is using this Bitmap, and will need to call release once it is no longer used
	 */
	public final void retain(Bitmap bitmap) {
		UsageCounter usage = usageCounts.get(bitmap);
		if (usage == null) {
			usage = new UsageCounter();
			usageCounts.put(bitmap, usage);
		}
		usage.setClientRef(true);
	}

	/**
	 * Marks that this client is no longer using this Bitmap.
	 */
	public final void release(Bitmap bitmap) {
		UsageCounter usage = usageCounts.get(bitmap);
		// Releasing a bitmap that was never retained does nothing.
		if (usage != null) {
			usage.setClientRef(false);
			recycleIfUnused(bitmap, usage);
		}
	}

	public final void trimCache() {
		synchronized (cache) {
			// Cuts the cache down to a quarter of maxSize() whenever size() is above that.
			int maxSize = cache.maxSize() / 4;

			if (cache.size() > maxSize) {
				cache.trimToSize(maxSize);
			}
		}
	}

	@Override
	public final Bitmap getBitmap(String key) {
		Bitmap bitmap = null;
		if (key != null) {
			synchronized (cache) {
				bitmap = cache.get(key);

				// A bitmap recycled elsewhere is reported as a miss instead of being returned.
				if (bitmap != null && bitmap.isRecycled()) {
					bitmap = null;
				}
			}
		}
		return bitmap;
	}

	@Override
	public final void putBitmap(String key, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			synchronized (cache) {
				// An existing entry is kept and a second put for the same key is ignored, so the
				// cache reference rises once per stored key.
				if (cache.get(key) == null) {
					cache.put(key, bitmap);

					UsageCounter usage = usageCounts.get(bitmap);
					if (usage == null) {
						usage = new UsageCounter();
						usageCounts.put(bitmap, usage);
					}

					usage.setCacheRef(true);
				}
			}
		}
	}
}
