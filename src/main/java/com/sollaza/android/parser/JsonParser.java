package com.sollaza.android.parser;

import com.sollaza.android.util.HttpUtils;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a JSON response into an object, from a parsed JSONObject or from an HttpClient response.
 */
public abstract class JsonParser<T> implements ResponseHandler<T> {

	public abstract T parseJson(JSONObject json);

	@Override
	public T handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
		try {
			return parseJson(new JSONObject(HttpUtils.getEntityString(response.getEntity(), "UTF-8")));
		}
		catch (JSONException e) {
			throw new ClientProtocolException("Response is not a JSON object", e);
		}
	}
}
