/*
 * Every reading path ends in fromJson, which builds a fresh instance through the class's
 * no-argument constructor and lets the object fill itself, while writing paths call toJson. Lists
 * become JSON arrays through toJsonArray, and maps become JSON objects keyed by the map keys.
 * Bundle and Intent values are JSON strings, so readers parse them again.
 */
package com.sollaza.android.json;

import android.content.Intent;
import android.os.Bundle;

import com.sollaza.android.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moves JSONable objects through JSON text, Bundles, Intents and enclosing JSON objects. In Bundles
 * and Intents a value is stored as its JSON string under the key. A missing key, a null value or
 * JSON that does not parse reads back as null.
 */
public final class JSONUtils {

	public static <T extends JSONable> T parse(String json, Class<T> cls) {
		try {
			// A JSONException from malformed text is logged and turned into null; a class without
			// a usable constructor still throws from fromJson.
			return json == null ? null : fromJson(new JSONObject(json), cls);
		}
		catch (JSONException e) {
			Log.w("Could not parse " + cls.getSimpleName() + " JSON", e);
			return null;
		}
	}

	/**
	 * A deep copy made by a round trip through JSON.
	 */
	public static <T extends JSONable> T clone(Object obj, Class<T> cls) {
		// obj must implement JSONable; the cast fails otherwise.
		return obj == null ? null : fromJson(((JSONable) obj).toJson(), cls);
	}

	public static <T extends JSONable> List<T> cloneList(List<T> list, Class<T> cls) {
		// list must not be null, and a null element copies as null.
		List<T> copy = new ArrayList<T>(list.size());
		for (T item : list) {
			copy.add(clone(item, cls));
		}
		return copy;
	}

	public static void putJSONable(Bundle bundle, String key, JSONable obj) {
		bundle.putString(key, obj == null ? null : obj.toJson().toString());
	}

	public static <T extends JSONable> T getJSONable(Bundle bundle, String key, Class<T> cls) {
		return bundle == null ? null : parse(bundle.getString(key), cls);
	}

	public static void putJson(Bundle bundle, String key, JSONObject json) {
		bundle.putString(key, json == null ? null : json.toString());
	}

	public static JSONObject getJson(Bundle bundle, String key) {
		String json = bundle == null ? null : bundle.getString(key);
		try {
			return json == null ? null : new JSONObject(json);
		}
		catch (JSONException e) {
			Log.w("Invalid JSON under " + key, e);
			return null;
		}
	}

	public static void putJsonExtra(Intent intent, String key, JSONObject json) {
		intent.putExtra(key, json == null ? null : json.toString());
	}

	public static void putJsonExtra(Intent intent, String key, JSONable obj) {
		putJsonExtra(intent, key, obj == null ? null : obj.toJson());
	}

	/**
	 * Stores the list as a JSON array string.
	 */
	public static void putJsonExtra(Intent intent, String key, List<? extends JSONable> list) {
		intent.putExtra(key, toJsonArray(list).toString());
	}

	public static void putJSONable(JSONObject json, String key, JSONable obj) throws JSONException {
		// putOpt skips a null value, so the key is simply not written.
		json.putOpt(key, obj == null ? null : obj.toJson());
	}

	public static <T extends JSONable> T readJSONable(JSONObject json, String key, Class<T> cls) {
		// optJSONObject gives null for a missing key or a non-object value, which reads back as
		// null.
		JSONObject value = json.optJSONObject(key);
		return value == null ? null : fromJson(value, cls);
	}

	public static void putJSONableList(JSONObject json, String key, List<? extends JSONable> list) throws JSONException {
		json.putOpt(key, list == null ? null : toJsonArray(list));
	}

	public static <T extends JSONable> List<T> getJSONableList(JSONObject json, String key, Class<T> cls) {
		JSONArray array = json.optJSONArray(key);
		if (array == null) {
			return null;
		}
		List<T> list = new ArrayList<T>(array.length());
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			// Elements that are not objects, including JSON null, become null entries so indexes
			// match the array.
			list.add(item == null ? null : fromJson(item, cls));
		}
		return list;
	}

	public static void putList(JSONObject json, String key, List<?> list) throws JSONException {
		json.putOpt(key, list == null ? null : new JSONArray(list));
	}

	public static void putJsonableMap(JSONObject json, String key, Map<String, ? extends JSONable> map) throws JSONException {
		JSONObject values = new JSONObject();
		for (Map.Entry<String, ? extends JSONable> entry : map.entrySet()) {
			putJSONable(values, entry.getKey(), entry.getValue());
		}
		// put rather than putOpt, so the key is written even for an empty map; null map values are
		// left out by putJSONable.
		json.put(key, values);
	}

	/**
	 * Returns defaultMap when json or the key is missing.
	 */
	public static <T extends JSONable> Map<String, T> getJsonableMap(JSONObject json, String key, Class<T> cls,
			HashMap<String, T> defaultMap) {
		JSONObject values = json == null ? null : json.optJSONObject(key);
		if (values == null) {
			return defaultMap;
		}
		HashMap<String, T> map = new HashMap<String, T>();
		for (Iterator<String> keys = values.keys(); keys.hasNext();) {
			String name = keys.next();
			// A value that is not an object maps to null under its name.
			map.put(name, readJSONable(values, name, cls));
		}
		return map;
	}

	private static JSONArray toJsonArray(List<? extends JSONable> list) {
		JSONArray array = new JSONArray();
		for (JSONable item : list) {
			// JSONObject.NULL keeps a slot for a null item so the array keeps the list's length.
			array.put(item == null ? JSONObject.NULL : item.toJson());
		}
		return array;
	}

	private static <T extends JSONable> T fromJson(JSONObject json, Class<T> cls) {
		try {
			java.lang.reflect.Constructor<T> constructor = cls.getDeclaredConstructor();
			// Lets classes with a private constructor be built too.
			constructor.setAccessible(true);
			T obj = constructor.newInstance();
			// Returns null when the object rejects the JSON.
			return obj.fromJson(json) ? obj : null;
		}
		catch (ReflectiveOperationException e) {
			// Reflection failures turn into an unchecked exception, which parse does not catch.
			throw new IllegalArgumentException(cls.getName() + " needs a no-argument constructor", e);
		}
	}
}
