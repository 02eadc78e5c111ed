package com.sollaza.flighttrack.images;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Network that fails every request with a VolleyError.
 */
public final class NoNetworkStack implements com.android.volley.i {

	@Override
	public final com.android.volley.k a(Request<?> request) throws VolleyError {
		throw new VolleyError("NoNetwork is designed to always fail");
	}

}
