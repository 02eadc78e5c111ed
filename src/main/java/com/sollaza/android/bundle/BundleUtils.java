/*
 * Objects go through JSONUtils directly, while a list is stored wrapped in a JSON object under the
 * same key and read back from that wrapper.
 */
package com.sollaza.android.bundle;

import android.os.Bundle;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.json.JSONable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps JSONable objects and lists of them in a Bundle as JSON text, the format JSONUtils reads.
 */
public final class BundleUtils {

	public static void putObject(Bundle bundle, String key, JSONable obj) {
		JSONUtils.putJSONable(bundle, key, obj);
	}

	public static <T extends JSONable> T getObject(Bundle bundle, String key, Class<T> cls) {
		return JSONUtils.getJSONable(bundle, key, cls);
	}

	public static void putList(Bundle bundle, String key, List<? extends JSONable> list) {
		// For key "items" the bundle string is {"items":[...]}; a null list leaves the wrapper
		// empty, so getList later returns null.
		JSONObject json = new JSONObject();
		try {
			JSONUtils.putJSONableList(json, key, list);
			JSONUtils.putJson(bundle, key, json);
		}
		catch (JSONException e) {
			// On failure the bundle is left unchanged.
			Log.w("Could not store list " + key, e);
		}
	}

	public static <T extends JSONable> List<T> getList(Bundle bundle, String key, Class<T> cls) {
		JSONObject json = JSONUtils.getJson(bundle, key);
		return json == null ? null : JSONUtils.getJSONableList(json, key, cls);
	}
}
