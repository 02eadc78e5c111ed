package com.sollaza.android.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push registration id last handed out to this install.
 */
public final class PushIds {

	private static final String KEY_REGISTRATION_ID = "registration_id";

	/**
	 * Null before the first registration.
	 */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(KEY_REGISTRATION_ID, null);
	}

	static void setRegistrationId(Context context, String regId) {
		prefs(context).edit().putString(KEY_REGISTRATION_ID, regId).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PushIds.class.getName(), Context.MODE_PRIVATE);
	}
}
