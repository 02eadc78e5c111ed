package com.sollaza.flightlib.data.db;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the flight plan's waypoints of a flight track answer, in order. A null or planless answer
 * gives an empty path.
 */
public final class FlightPlanParser {
	public List<LatLng> parseFlightPlan(JSONObject json) {
		List<LatLng> path = new ArrayList<>();
		try {
			JSONArray waypoints = json == null ? null : json.getJSONObject("flightTrack").optJSONArray("waypoints");
			for (int i = 0; waypoints != null && i < waypoints.length(); i++) {
				JSONObject waypoint = waypoints.getJSONObject(i);
				path.add(new LatLng(waypoint.getDouble("lat"), waypoint.getDouble("lon")));
			}
		}
		catch (JSONException ex) {
			Log.e("Error parsing flight plan from FlightStats", ex);
		}
		return path;
	}
}
