/*
 * Volley Network that fails every request with a VolleyError, so requests on a queue using it
 * succeed only from cache.
 */
package com.sollaza.flighttrack.images;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

public final class NoNetworkStack implements Network {

	@Override
	public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
		throw new VolleyError("NoNetwork is designed to always fail");
	}

}
