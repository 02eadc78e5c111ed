package com.sollaza.flightlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sollaza.flightlib.data.db.AirportDatabase;

public final class NetworkUtils {

	public static boolean isAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/**
	 * True when there is a network but it does not carry requests, e.g. while it connects or is
	 * blocked.
	 */
	public static boolean isLimited(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && !info.isConnected();
	}

	/**
	 * The message the board shows instead of its list: null for an airport the database knows,
	 * whose board can be loaded.
	 */
	public static String getBoardMessage(String airportCode, boolean departures) {
		return AirportDatabase.getAirport(airportCode) != null ? null
				: "No " + (departures ? "departures" : "arrivals") + " board for " + airportCode;
	}

	private static NetworkInfo activeNetwork(Context context) {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}
}
