/*
 * Volley request that parses the raw response body with a supplied StreamParser and delivers the
 * parsed object to a listener. A null parse result becomes a ParseError. A successful one is
 * cached with an expiry of at least maxAgeMs from now, whatever the server's headers say.
 */
package com.sollaza.flighttrack.images;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.sollaza.android.parser.StreamParser;

import java.io.ByteArrayInputStream;

public final class StreamParsedRequest<T> extends Request<T> {

	private Response.Listener<T> listener;
	private StreamParser<T> parser;
	private long maxAgeMs = 0;

	public StreamParsedRequest(String url, StreamParser<T> parser, long maxAgeMs, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(url, errorListener);
		this.parser = parser;
		this.maxAgeMs = maxAgeMs;
		this.listener = listener;
	}

	@Override
	protected final Response<T> parseNetworkResponse(NetworkResponse response) {
		Response<T> result = null;
		// The parser gets the whole body as an in-memory stream; headers and charset are not
		// consulted.
		T responseObj = this.parser.parse(new ByteArrayInputStream(response.data));
		if (responseObj != null) {
			long now = System.currentTimeMillis();
			Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
			// ttl is only raised, never lowered, to now + maxAgeMs. With maxAgeMs 0, a past ttl moves
			// up to now.
			if (cacheEntry != null && cacheEntry.ttl < now + maxAgeMs) {
				// Example: with maxAgeMs 60000, a server ttl 10 s away moves both ttl and softTtl
				// to 60 s away, while a ttl 2 minutes away is kept.
				cacheEntry.softTtl = now + maxAgeMs;
				cacheEntry.ttl = cacheEntry.softTtl;
			}
			result = Response.success(responseObj, cacheEntry);
		}
		else {
			result = Response.error(new ParseError(response));
		}
		return result;
	}

	@Override
	protected final void deliverResponse(T response) {
		this.listener.onResponse(response);
	}

}
