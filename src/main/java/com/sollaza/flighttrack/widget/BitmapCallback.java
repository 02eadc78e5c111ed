package com.sollaza.flighttrack.widget;

import android.graphics.Bitmap;

/**
 * Cheap way to do callbacks/delegates with one method.
 */
public interface BitmapCallback {
    /**
     * The listener receives the bitmap once it is ready.
     */
    void onBitmapReady(Bitmap bitmap);
}
