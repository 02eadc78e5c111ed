package com.sollaza.android.push;

import android.content.Context;

/**
 * A one-line push registration status for support reports.
 */
public final class PushRegistration {

	public static String getStatus(Context context) {
		String regId = PushIds.getRegistrationId(context);
		return regId == null ? "not registered" : "registered as " + regId;
	}
}
