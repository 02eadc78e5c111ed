package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;

public final class MenuKeyUtils {

	/**
	 * Read once, since the API level cannot change while the app runs.
	 */
	private static final int sdkVersion = Build.VERSION.SDK_INT;

	public static boolean hasPermanentMenuKey(Context context) {
		boolean result;
		// ViewConfiguration.hasPermanentMenuKey only exists from API 14.
		if (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			result = ViewConfiguration.get(context).hasPermanentMenuKey();
		}
		else {
			// Pre-Honeycomb devices are treated as having a menu key, Honeycomb as not having one.
			if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
				result = true;
			}
			else {
				result = false;
			}
		}
		return result;
	}
}
