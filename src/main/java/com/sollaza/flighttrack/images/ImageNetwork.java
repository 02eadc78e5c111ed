/*
 * Volley Network that serves contact images from the device instead of over HTTP. The request
 * URL's path picks the source, its query carries the key or name, and the loaded image bytes
 * become the response.
 */
package com.sollaza.flighttrack.images;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sollaza.flighttrack.utils.ContactUtils;

/**
 * NetworkError will be thrown if the contact's image fails to load for any reason.
 */
public final class ImageNetwork implements Network {

	private Context context;

	public ImageNetwork(Context context) {
		this.context = context;
	}

	@Override
	public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
		Uri uri = Uri.parse(request.getUrl());
		String path = uri.getPath();

		NetworkResponse fauxResponse = null;

		// Any quality value other than "high", or none at all, asks for the normal size.
		boolean highQuality = "high".equals(uri.getQueryParameter("quality"));
		// /PROFILE loads the profile contact, /TRIPIT builds a contact from the name parameter,
		// and any other path is treated as a lookup key.
		byte[] data = (path.equals("/PROFILE") ? ContactUtils.loadProfile(context)
				: path.equals("/TRIPIT") ? ContactUtils.createFromName(uri.getQueryParameter("name"))
				: ContactUtils.loadContactByLookupKey(context, uri.getQueryParameter("key")))
				.getImageBytes(context, highQuality);
		// Missing or empty bytes raise a NetworkError, so the request fails rather than delivering
		// an empty image.
		if (data != null && data.length > 0) {
			fauxResponse = new NetworkResponse(data);
		}
		else {
			throw new NetworkError();
		}

		return fauxResponse;
	}

}
