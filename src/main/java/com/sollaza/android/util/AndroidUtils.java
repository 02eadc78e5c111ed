package com.sollaza.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.CalendarContract;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.UUID;

/**
 * Device, build and package checks.
 */
public final class AndroidUtils {

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static boolean isHoneycombOrHigher() {
		return getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * Release builds are the ones not marked debuggable.
	 */
	public static boolean isRelease(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
	}

	/**
	 * The package's version name, or "" when the package can't be read.
	 */
	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		}
		catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * The year the installed build was last updated, or the current year if that is unknown.
	 */
	public static int getBuildYear(Context context) {
		Calendar calendar = Calendar.getInstance();
		try {
			long updated = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
			if (updated > 0) {
				calendar.setTimeInMillis(updated);
			}
		}
		catch (PackageManager.NameNotFoundException e) {
			// keep the current year
		}
		return calendar.get(Calendar.YEAR);
	}

	public static boolean isTablet(Context context) {
		return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	public static Point getScreenSize(Context context) {
		Point size = new Point();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
		return size;
	}

	/**
	 * True when the calendar provider API exists and a calendar provider is installed.
	 */
	public static boolean isCalendarAvailable(Context context) {
		return getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
				&& context.getPackageManager().resolveContentProvider(CalendarContract.AUTHORITY, 0) != null;
	}

	/**
	 * A stable id for this device model and build, made from the build fields.
	 */
	public static String getDeviceId() {
		String fields = Build.MANUFACTURER + Build.MODEL + Build.SERIAL + Build.FINGERPRINT;
		return UUID.nameUUIDFromBytes(fields.getBytes()).toString();
	}
}
