package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

final class BitmapLruCache extends android.support.v4.b.f {
	final BitmapCache outer;
	BitmapLruCache(BitmapCache outer2, int maxSize) {
		super(maxSize);
		outer = outer2;
	}

	@Override
	protected final void a(boolean evicted, Object key, Object oldValue, Object newValue) {
		String keyString = (String) key;
		Bitmap oldValueBitmap = (Bitmap) oldValue;
		Bitmap newValueBitmap = (Bitmap) newValue;

		super.a(evicted, keyString, oldValueBitmap, newValueBitmap);

		BitmapCache.releaseFromCache(outer, oldValueBitmap);
	}

	@Override
	protected final int b(Object bitmapObj) {
		Bitmap bitmap = (Bitmap) bitmapObj;
		return bitmap.getByteCount();
	}
}
