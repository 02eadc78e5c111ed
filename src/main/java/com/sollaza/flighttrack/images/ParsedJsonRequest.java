package com.sollaza.flighttrack.images;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Should be the same as JsonObjectRequest or JsonArrayRequest except allows
 * a json parser to be handed in for parsing
 */
public final class ParsedJsonRequest<T> extends JsonRequest<T> {
	private com.sollaza.android.parser.JsonParser<T> parser;
	private long maxAgeMs = 0;

	public ParsedJsonRequest(String url, com.sollaza.android.parser.JsonParser<T> parser, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(Method.GET, url, null, listener, errorListener);
		this.parser = parser;
		// Minimum freshness of 300000 ms, five minutes.
		this.maxAgeMs = 300000;
	}

	@Override
	protected final Response<T> parseNetworkResponse(NetworkResponse response) {
		Response<T> result = null;
		try {
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			JSONObject jsonObj = new JSONObject(jsonString);

			// A null from the parser is treated as a parse failure.
			T responseObj = this.parser.parseJson(jsonObj);
			if (responseObj != null) {
				long now = System.currentTimeMillis();
				Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
				// ttl is never lowered. Only a value below now + maxAgeMs is raised to that time,
				// with softTtl set to match.
				if (cacheEntry != null && cacheEntry.ttl < now + maxAgeMs) {
					cacheEntry.softTtl = now + maxAgeMs;
					cacheEntry.ttl = cacheEntry.softTtl;
				}
				result = Response.success(responseObj, cacheEntry);
			}
			else {
				result = Response.error(new ParseError(response));
			}
		}
		catch (UnsupportedEncodingException e) {
			// Both decoding and JSON errors surface as ParseError.
			result = Response.error(new ParseError(e));
		}
		catch (JSONException e) {
			result = Response.error(new ParseError(e));
		}
		return result;
	}

}
