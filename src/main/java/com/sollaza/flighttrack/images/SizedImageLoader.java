package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

import com.android.volley.m;
import com.android.volley.r;
import com.android.volley.toolbox.l;
import com.android.volley.toolbox.q;
import com.android.volley.toolbox.t;

/**
 * The two-argument constructor passes 0 for both limits, which leaves every decoded bitmap
 * unscaled.
 */
public final class SizedImageLoader extends l {
	private int maxWidth;
	private int maxHeight;
	public SizedImageLoader(m queue, q imageCache) {
		this(queue, imageCache, 0, 0);
	}

	public SizedImageLoader(m queue, q imageCache, int maxWidth, int maxHeight) {
		super(queue, imageCache);
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	@Override
	protected final t a(String requestUrl, r<Bitmap> listener, com.android.volley.q errorListener) {
		return new ScaledImageRequest(requestUrl, listener, Bitmap.Config.ARGB_8888, errorListener, maxWidth, maxHeight);
	}

}
