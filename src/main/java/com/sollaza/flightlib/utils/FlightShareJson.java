/*
 * Turns a list of flights into a JSON share string of the form {"flights": [...]} and back,
 * handing each element to FlightJsonConverter.toJson or fromJson. In both directions a
 * JSONException is logged and null is returned instead of being thrown. Only the fields
 * FlightJsonConverter writes survive the round trip.
 */
package com.sollaza.flightlib.utils;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles converting a list of flights to/from a share String.
 *
 * The share String for this class is a JSON object containing a list of JSON Flight objects
 */
public final class FlightShareJson {

	public static String toShareString(List<Flight> flights) {
		String shareString;

		try {
			JSONArray flightsArray = new JSONArray();

			for (Flight flight : flights) {
				JSONObject flightObj = FlightJsonConverter.toJson(flight);
				flightsArray.put(flightObj);
			}

			JSONObject json = new JSONObject();
			json.put("flights", flightsArray);

			// Any JSONException here comes from toJson, which calls getFlightNumber, getOrigin and
			// getDestination on every flight.
			shareString = json.toString();
		}
		catch (JSONException e) {
			Log.e("Unable to create JSON for sharing", e);
			shareString = null;
		}

		return shareString;
	}

	public static ArrayList<Flight> fromShareString(String shareString) {
		ArrayList<Flight> flights;

		try {
			// Because any JSONException replaces the result with null, a share string with one
			// malformed flight yields no flights at all, not a partial list.
			flights = new ArrayList<Flight>();

			JSONObject json = new JSONObject(shareString);
			JSONArray flightsArray = json.getJSONArray("flights");

			for (int i = 0; i < flightsArray.length(); i++) {
				JSONObject flightObj = flightsArray.getJSONObject(i);

				Flight flight = FlightJsonConverter.fromJson(flightObj);

				flights.add(flight);
			}
		}
		catch (JSONException e) {
			Log.e("Unable to convert shared string to flight list", e);
			flights = null;
		}

		return flights;
	}

}
