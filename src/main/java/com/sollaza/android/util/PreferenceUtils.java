package com.sollaza.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sollaza.android.Log;
import com.sollaza.flighttrack.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A utility class for managing SharedPreferences.
 */
public final class PreferenceUtils {

	/**
	 * The cached Editor.apply() method, or null if it is not available.
	 */
	private static final Method applyMethod = findApplyMethod();

	public static void setDefaultFlag(Context context) {
		putBoolean(context, context.getString(R.string._default), true);
	}

	/**
	 * Adds an (boolean) entry to SharedPreferences.
	 * 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putBoolean(Context context, String key, boolean value) {
		// Each put opens its own editor and applies it at once, so consecutive puts are not
		// batched.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(key, value);
		PreferenceUtils.applyEdits(editor);
	}

	/**
	 * Adds an (integer) entry to SharedPreferences, using a resource ID to get the key.
	 * 
	 * @param context
	 * @param keyResId
	 * @param value
	 */
	public static void putInt(Context context, int keyResId, int value) {
		String key = context.getString(keyResId);
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(key, value);
		PreferenceUtils.applyEdits(editor);
	}

	/**
	 * Adds a (long) entry to SharedPreferences, using a resource ID to get the key.
	 * 
	 * @param context
	 * @param keyResId
	 * @param value
	 */
	public static void putLong(Context context, int keyResId, long value) {
		String key = context.getString(keyResId);
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putLong(key, value);
		PreferenceUtils.applyEdits(editor);
	}

	/**
	 * Adds an (String) entry to SharedPreferences.
	 * 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(key, value);
		PreferenceUtils.applyEdits(editor);
	}

	/**
	 * Returns a boolean preference, using a resource ID to get the key.
	 * 
	 * @param context
	 * @param keyResId
	 */
	public static boolean getBooleanForResource(Context context, int keyResId, boolean defaultValue) {
		String key = context.getString(keyResId);
		return getBoolean(context, key, defaultValue);
	}

	/**
	 * Returns a boolean preference.
	 * 
	 * @param context
	 * @param key
	 */
	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
	}

	/**
	 * Returns an integer preference, using a resource ID to get the key.
	 * 
	 * @param context
	 * @param keyResId
	 */
	public static int getIntForResource(Context context, int keyResId) {
		String key = context.getString(keyResId);
		return getIntPreference(context, key);
	} 

	/**
	 * Returns an integer typed preference.  If the value is stored as a String,
	 * it is parsed as decimal ("@" prefix allowed) or as hex ("0x" prefix).
	 * 
	 * @param context
	 * @param key
	 */
	private static int getIntPreference(Context context, String key) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		try {
			// A missing key gives -1. getInt throws ClassCastException when the key holds a
			// String, and the fallback below then parses it.
			return prefs.getInt(key, -1);
		}
		catch (ClassCastException e) {
			// "@12" gives 12, "0x1F" gives 31 and "42" gives 42. An empty or unparseable string
			// throws NumberFormatException to the caller.
			String val = prefs.getString(key, "");
			if (val.startsWith("@")) {
				return Integer.valueOf(val.substring(1));
			}
			else if (val.startsWith("0x")) {
				return Integer.valueOf(val.substring(2), 16);
			}
			else {
				return Integer.valueOf(val, 10);
			}
		}
	}

	/**
	 * Returns a long preference, using a resource ID to get the key.
	 * 
	 * @param context
	 * @param keyResId
	 */
	public static long getLongForResource(Context context, int keyResId) {
		String key = context.getString(keyResId);
		// A missing key gives -1.
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, -1);
	}

	/**
	 * Returns a String preference, using a resource ID to get the key.
	 * 
	 * @param context
	 * @param keyResId
	 */
	public static String getStringForResource(Context context, int keyResId, String defaultValue) {
		String key = context.getString(keyResId);
		return getString(context, key, defaultValue);
	}

	/**
	 * Returns a String preference.
	 * 
	 * @param context
	 * @param key
	 */
	public static String getString(Context context, String key, String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
	}

	/**
	 * Returns a reference to Editor.apply() if available, or null otherwise.
	 */
	private static Method findApplyMethod() {
		// This runs once, to fill the static field. It is null where Editor has no apply().
		Method applyMethod = null;
		try {
			applyMethod = SharedPreferences.Editor.class.getMethod("apply");
		}
		catch (NoSuchMethodException e) {
			Log.debug("Failed to retrieve Editor.apply(); probably doesn't exist on this phone's OS.  Using Editor.commit() instead.");
		}
		return applyMethod;
	}

	/**
	 * Uses Editor.apply() if available; otherwise, or if invoking it fails,
	 * uses Editor.commit().
	 */
	private static void applyEdits(SharedPreferences.Editor editor) {
		// apply() writes to disk asynchronously and returns nothing, while commit() writes
		// synchronously. If invoking apply() fails, commit() writes the same pending edits.
		if (PreferenceUtils.applyMethod != null) {
			try {
				PreferenceUtils.applyMethod.invoke(editor);
			}
			catch (InvocationTargetException e) {
				Log.info("Failed while using Editor.apply().  Using Editor.commit() instead.", e);
				editor.commit();
			}
			catch (IllegalAccessException e) {
				Log.info("Failed while using Editor.apply().  Using Editor.commit() instead.", e);
				editor.commit();
			}
		}
		else {
			editor.commit();
		}
	}
}
