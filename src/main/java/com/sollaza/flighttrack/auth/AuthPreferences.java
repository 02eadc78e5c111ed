/*
 * Stores one boolean auth-failure flag in the app-private AuthPrefs preferences file, using
 * apply() so the write does not block the caller.
 */
package com.sollaza.flighttrack.auth;

import android.content.Context;
import android.content.SharedPreferences;

public final class AuthPreferences {

	public static void saveAuthFailure(Context context, boolean failed) {
		SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("AuthPrefs.FAIL", failed);
		editor.apply();
	}
}
