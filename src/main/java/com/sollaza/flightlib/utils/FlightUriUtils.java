package com.sollaza.flightlib.utils;

import android.content.Intent;
import android.net.Uri;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for creating/parsing Uris related to flight objects
 *
 */
public final class FlightUriUtils {

	/**
	 * Create a properly formatted Intent that can be invoked to show a flight
	 * in this application.
	 */
	public static Intent createViewFlightIntent(Flight flight) {
		return new Intent("com.sollaza.intent.action.VIEW_FLIGHT", buildFlightUri(flight));
	}

	public static Flight parseFlightUri(Uri uri) {
		// The scheme is not checked. Any Uri whose host and path match what buildFlightUri
		// produces is accepted.
		if ("view".equals(uri.getHost())) {
			if ("/fromjson".equals(uri.getPath())) {
				String json = uri.getQueryParameter("json");
				if (json == null) {
					return null;
				}
				try {
					return FlightJsonConverter.fromJson(new JSONObject(json));
				}
				catch (JSONException e) {
					Log.error("Unable to parse flight from Uri", e);
					return null;
				}
			}
		}

		return null;
	}

	private static Uri buildFlightUri(Flight flight) {
		String json;
		try {
			json = FlightJsonConverter.toJson(flight).toString();
		}
		catch (JSONException e) {
			Log.error("unable to build URI for provided flight", e);
			// The checked JSONException is rethrown unchecked, so createViewFlightIntent declares
			// no exception.
			throw new IllegalArgumentException("unable to build URI from provided flight");
		}
		Uri.Builder builder = new Uri.Builder();

		// appendQueryParameter encodes the JSON, and getQueryParameter in parseFlightUri decodes
		// it back.
		builder.scheme("flight").authority("view").path("fromjson").appendQueryParameter("json", json);

		return builder.build();
	}
}
