package com.sollaza.android.json;

import org.json.JSONObject;

/**
 * An object that writes itself to JSON and reads itself back; fromJson returns false when the JSON
 * does not describe one.
 */
public interface JSONable {
	JSONObject toJson();

	boolean fromJson(JSONObject obj);
}
