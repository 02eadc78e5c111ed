/*
 * Reads and writes string sets through copies, so neither the set held by SharedPreferences nor
 * the caller's set is shared with the other.
 */
package com.sollaza.android.prefs;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * String sets in preferences, returned as copies the caller may change.
 */
public final class PrefsUtils {

	public static Set<String> getStringSet(SharedPreferences prefs, String key, HashSet<String> defaultValue) {
		Set<String> values = prefs.getStringSet(key, null);
		// The default is returned as given, not copied.
		return values == null ? defaultValue : new HashSet<String>(values);
	}

	public static SharedPreferences.Editor putStringSet(SharedPreferences.Editor editor, String key, Set<String> values) {
		return editor.putStringSet(key, new HashSet<String>(values));
	}
}
