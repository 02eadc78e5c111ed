package com.sollaza.flightlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The companion flight board app.
 */
public final class FlightBoardUtils {
	private static final String PACKAGE = "com.sollaza.flightboard";
	private static final int MIN_SUPPORTED_VERSION = 2;

	/**
	 * Opens the board of the airport in the companion app, with the extras this app's own board
	 * takes.
	 */
	public static Intent createFlightBoardIntent(String airportCode, boolean departures) {
		return new Intent(Intent.ACTION_MAIN).setPackage(PACKAGE).putExtra("EXTRA_AIRPORT", airportCode)
				.putExtra("EXTRA_SHOW_DEPARTURES", departures).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public static boolean isInstalled(Context context) {
		return installedVersion(context) >= 0;
	}

	public static boolean isSupportedVersionInstalled(Context context) {
		return installedVersion(context) >= MIN_SUPPORTED_VERSION;
	}

	private static int installedVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(PACKAGE, 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}
}
