/*
 * ImageLoader that builds every request as a ScaledImageRequest using the loader's own size
 * limits, ignoring the view size and scale type, and routes results back through ImageLoader's
 * success and error handlers under the given cache key.
 */
package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

import android.widget.ImageView.ScaleType;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public final class SizedImageLoader extends ImageLoader {
	private int maxWidth;
	private int maxHeight;
	public SizedImageLoader(RequestQueue queue, ImageCache imageCache) {
		// Limits of 0 disable scaling in ScaledImageRequest, so images arrive at full size.
		this(queue, imageCache, 0, 0);
	}

	public SizedImageLoader(RequestQueue queue, ImageCache imageCache, int maxWidth, int maxHeight) {
		super(queue, imageCache);
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	@Override
	protected final Request<Bitmap> makeImageRequest(String requestUrl, int viewWidth, int viewHeight, ScaleType scaleType, final String cacheKey) {
		return new ScaledImageRequest(requestUrl, bitmap -> onGetImageSuccess(cacheKey, bitmap), Bitmap.Config.ARGB_8888,
				error -> onGetImageError(cacheKey, error), maxWidth, maxHeight);
	}

}
