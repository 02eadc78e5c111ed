/*
 * ImageLoader whose requests are StaticMapRequests decoded as ARGB_8888, ignoring the view size
 * and scale type, with results delivered through ImageLoader's handlers under the given cache key.
 */
package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

import android.widget.ImageView.ScaleType;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public final class StaticMapImageLoader extends ImageLoader {

	public StaticMapImageLoader(RequestQueue queue, ImageCache imageCache) {
		super(queue, imageCache);
	}

	@Override
	protected final Request<Bitmap> makeImageRequest(String requestUrl, int viewWidth, int viewHeight, ScaleType scaleType, final String cacheKey) {
		return new StaticMapRequest(requestUrl, bitmap -> onGetImageSuccess(cacheKey, bitmap), Bitmap.Config.ARGB_8888,
				error -> onGetImageError(cacheKey, error));
	}
}
