package com.sollaza.flighttrack.adapter;

import android.graphics.Bitmap;

/**
 * Receives a bitmap the list has already loaded, to pass on to the host.
 */
public interface BitmapLoadListener {
	void notifyBitmapLoaded(Bitmap bitmap);
}
