package com.sollaza.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The device's push service comes with Google Play services.
 */
public final class PushUtils {

	public static boolean isPushServiceAvailable(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
