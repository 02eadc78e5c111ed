/*
 * Creates a Volley request that downloads an SVG from a URL and parses the streamed body with
 * SvgResponseParser.
 */
package com.sollaza.flighttrack.data.remote;

import com.android.volley.Request;
import com.android.volley.Response;
import com.larvalabs.svgandroid.SVG;
import com.sollaza.flighttrack.images.StreamParsedRequest;

public final class SvgRequestFactory {

	public static Request<SVG> newSvgRequest(String url, Response.Listener<SVG> listener,
			Response.ErrorListener errorListener) {
		SvgResponseParser parser = new SvgResponseParser();
		// 24*60*60*1000 = 86,400,000, which fits in an int before it is widened to long.
		long ONE_DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000;
		return new StreamParsedRequest<SVG>(url, parser, ONE_DAY_IN_MILLISECONDS, listener, errorListener);
	}
	
}
