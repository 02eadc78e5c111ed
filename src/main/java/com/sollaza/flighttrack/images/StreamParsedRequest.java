package com.sollaza.flighttrack.images;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.p;
import com.android.volley.q;
import com.android.volley.r;
import com.sollaza.android.parser.StreamParser;

import java.io.ByteArrayInputStream;

/**
 * Request decoded by a stream parser, with a minimum freshness set by the caller.
 */
public final class StreamParsedRequest<T> extends Request<T> {

	private r<T> listener;
	private StreamParser<T> parser;
	private long maxAgeMs = 0;

	public StreamParsedRequest(String url, StreamParser<T> parser, long maxAgeMs, r<T> listener, q errorListener) {
		super(url, errorListener);
		this.parser = parser;
		this.maxAgeMs = maxAgeMs;
		this.listener = listener;
	}

	@Override
	protected final p<T> a(com.android.volley.k response) {
		p<T> result = null;
		// The parser reads the body from memory; a null result becomes a ParseError.
		T responseObj = this.parser.parse(new ByteArrayInputStream(response.b));
		if (responseObj != null) {
			long now = System.currentTimeMillis();
			com.android.volley.b cacheEntry = com.android.volley.toolbox.h.a(response);
			// d is only raised, never lowered, to now + maxAgeMs. With maxAgeMs 0, a past d moves
			// up to now.
			if (cacheEntry.d < now + maxAgeMs) {
				cacheEntry.e = now + maxAgeMs;
				cacheEntry.d = cacheEntry.e;
			}
			result = p.a(responseObj, cacheEntry);
		}
		else {
			result = p.a(new ParseError(response));
		}
		return result;
	}

	@Override
	protected final void b(T response) {
		this.listener.a(response);
	}

}
