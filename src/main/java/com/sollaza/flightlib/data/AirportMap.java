package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A terminal map of an airport, as an image URL.
 */
public class AirportMap implements JSONable {
	public String url;

	@Override
	public JSONObject toJson() {
		try {
			return new JSONObject().putOpt("url", url);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		url = obj.optString("url", null);
		return true;
	}
}
