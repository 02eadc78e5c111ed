package com.sollaza.flightlib.data.db;

import android.database.Cursor;

/**
 * Picks airports for the random flight search.
 */
public final class AirportLookup {

	/**
	 * A random major airport between the longitudes low and hi; when hi is below low the window
	 * wraps across the antimeridian. Null when no airport lies in the window.
	 */
	public static String pickAirportCode(int low, int hi) {
		String window = low <= hi ? "longitude BETWEEN ? AND ?" : "(longitude >= ? OR longitude <= ?)";
		Cursor cursor = AirportDatabase.database.rawQuery("SELECT code FROM airports WHERE classification = 1 AND "
				+ window + " ORDER BY RANDOM() LIMIT 1", new String[] { String.valueOf(low), String.valueOf(hi) });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
		finally {
			cursor.close();
		}
	}
}
