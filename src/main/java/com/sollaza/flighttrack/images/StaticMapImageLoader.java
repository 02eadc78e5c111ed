package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

import com.android.volley.m;
import com.android.volley.r;
import com.android.volley.toolbox.l;
import com.android.volley.toolbox.q;
import com.android.volley.toolbox.t;

/**
 * Loader whose requests restyle static map images through StaticMapRequest, decoded as ARGB_8888.
 */
public final class StaticMapImageLoader extends l {

	public StaticMapImageLoader(m queue, q imageCache) {
		super(queue, imageCache);
	}

	@Override
	protected final t a(String requestUrl, r<Bitmap> listener, com.android.volley.q errorListener) {
		return new StaticMapRequest(requestUrl, listener, Bitmap.Config.ARGB_8888, errorListener);
	}
}
