// Stand-in for Play Services' GooglePlayServicesUtil; Play Services count as available, so its error paths are never reached.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {
	private GooglePlayServicesUtil() {
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new Dialog(activity);
	}

	public static void showErrorNotification(int errorCode, Context context) {
	}

	public static String getOpenSourceSoftwareLicenseInfo(Context context) {
		return "";
	}
}
