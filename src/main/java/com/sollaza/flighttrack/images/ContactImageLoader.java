package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;
import android.widget.ImageView.ScaleType;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;

/**
 * Loader for the contact photos ImageNetwork serves, decoded as ARGB_8888 and at most at the
 * view's size.
 */
public final class ContactImageLoader extends ImageLoader {

	public ContactImageLoader(RequestQueue queue, ImageCache imageCache) {
		super(queue, imageCache);
	}

	@Override
	protected final Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight, ScaleType scaleType, final String cacheKey) {
		return new ImageRequest(requestUrl, bitmap -> onGetImageSuccess(cacheKey, bitmap), maxWidth, maxHeight, scaleType,
				Bitmap.Config.ARGB_8888, error -> onGetImageError(cacheKey, error));
	}
}
