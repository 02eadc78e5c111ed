/*
 * LruCache that sizes entries by bitmap byte count and hands every removed, evicted or replaced
 * bitmap to BitmapCache.releaseFromCache, which recycles it once no holder remains.
 */
package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

final class BitmapLruCache extends android.support.v4.util.LruCache {
	final BitmapCache outer;
	BitmapLruCache(BitmapCache outer2, int maxSize) {
		super(maxSize);
		outer = outer2;
	}

	@Override
	protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
		String keyString = (String) key;
		Bitmap oldValueBitmap = (Bitmap) oldValue;
		Bitmap newValueBitmap = (Bitmap) newValue;

		super.entryRemoved(evicted, keyString, oldValueBitmap, newValueBitmap);

		BitmapCache.releaseFromCache(outer, oldValueBitmap);
	}

	@Override
	protected final int sizeOf(Object key, Object bitmapObj) {
		Bitmap bitmap = (Bitmap) bitmapObj;
		// Sizes are in bytes, so the constructor's maxSize is a byte budget.
		return bitmap.getByteCount();
	}
}
