/*
 * Image cache that keeps only the last bitmap put into it and never reports a hit.
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

final class SingleBitmapCache implements ImageLoader.ImageCache {
    Bitmap cachedBitmap = null;

    @Override
    public Bitmap getBitmap(String url) {
        return null;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        // The previous bitmap is recycled only when a different one replaces it, so putting the
        // same instance again keeps it usable.
        if (cachedBitmap != null && cachedBitmap != bitmap) {
            cachedBitmap.recycle();
        }
        cachedBitmap = bitmap;
    }
}
