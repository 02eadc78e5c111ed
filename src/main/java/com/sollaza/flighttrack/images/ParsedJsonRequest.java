package com.sollaza.flighttrack.images;

import com.android.volley.ParseError;
import com.android.volley.p;
import com.android.volley.r;
import com.android.volley.toolbox.u;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Should be the same as JsonObjectRequest or JsonArrayRequest except allows
 * a json parser to be handed in for parsing
 */
public final class ParsedJsonRequest<T> extends u<T> {
	private com.sollaza.android.parser.JsonParser<T> parser;
	private long maxAgeMs = 0;

	public ParsedJsonRequest(String url, com.sollaza.android.parser.JsonParser<T> parser, r<T> listener, com.android.volley.q errorListener) {
		super(url, listener, errorListener);
		this.parser = parser;
		// Minimum freshness of 300000 ms, five minutes.
		this.maxAgeMs = 300000;
	}

	@Override
	protected final p<T> a(com.android.volley.k response) {
		p<T> result = null;
		try {
			String jsonString = new String(response.b, com.android.volley.toolbox.h.a(response.c));
			JSONObject jsonObj = new JSONObject(jsonString);

			// A null from the parser is treated as a parse failure.
			T responseObj = this.parser.parseJson(jsonObj);
			if (responseObj != null) {
				long now = System.currentTimeMillis();
				com.android.volley.b cacheEntry = com.android.volley.toolbox.h.a(response);
				// d is never lowered. Only a value below now + maxAgeMs is raised to that time,
				// with e set to match.
				if (cacheEntry.d < now + maxAgeMs) {
					cacheEntry.e = now + maxAgeMs;
					cacheEntry.d = cacheEntry.e;
				}
				result = p.a(responseObj, cacheEntry);
			}
			else {
				result = p.a(new ParseError(response));
			}
		}
		catch (UnsupportedEncodingException e) {
			// Both decoding and JSON errors surface as ParseError.
			result = p.a(new ParseError(e));
		}
		catch (JSONException e) {
			result = p.a(new ParseError(e));
		}
		return result;
	}

}
