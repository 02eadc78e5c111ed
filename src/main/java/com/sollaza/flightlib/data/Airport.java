/*
 * Holds an airport as read from an airport database row or from JSON, with its coordinates behind
 * getters. Both readers set imageUrl to the airport code; neither fills numTerminals, terminals or
 * terminalMaps, and toJson writes none of them nor imageUrl, so a JSON round trip keeps only the
 * scalar fields and the time-zone id.
 */
package com.sollaza.flightlib.data;

import android.database.Cursor;

import com.sollaza.android.json.JSONable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An airport of the AirportDatabase.
 */
public class Airport implements JSONable {
	public int id;
	public String code;
	public String name;
	public String shortName;
	public String city;
	public String state;
	public String country;
	public String phone;
	/**
	 * The key that the destination image URLs are built from.
	 */
	public String imageUrl;
	public DateTimeZone timeZone;
	public int numTerminals;
	public List<Terminal> terminals = new ArrayList<Terminal>();
	public List<AirportMap> terminalMaps = new ArrayList<AirportMap>();
	private double latitude;
	private double longitude;

	public Airport() {
	}

	public Airport(Cursor cursor) {
		// getColumnIndexOrThrow makes a cursor missing any of these columns throw
		// IllegalArgumentException; note that state comes from the stateCode column.
		id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
		code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
		name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
		shortName = cursor.getString(cursor.getColumnIndexOrThrow("shortName"));
		city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
		state = cursor.getString(cursor.getColumnIndexOrThrow("stateCode"));
		country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
		phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
		latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
		longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
		timeZone = DateTimeZone.forID(cursor.getString(cursor.getColumnIndexOrThrow("timeZone")));
		imageUrl = code;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public boolean hasTerminalMaps() {
		return !terminalMaps.isEmpty();
	}

	@Override
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			// putOpt leaves out null strings, and the zone is stored by its id.
			obj.put("id", id).putOpt("code", code).putOpt("name", name).putOpt("shortName", shortName)
					.putOpt("city", city).putOpt("state", state).putOpt("country", country).putOpt("phone", phone)
					.put("latitude", latitude).put("longitude", longitude)
					.putOpt("timeZone", timeZone == null ? null : timeZone.getID());
		}
		catch (JSONException e) {
			// org.json rejects a non-finite double, so a NaN or infinite latitude or longitude
			// ends here.
			throw new IllegalStateException(e);
		}
		return obj;
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		id = obj.optInt("id");
		code = obj.optString("code", null);
		name = obj.optString("name", null);
		shortName = obj.optString("shortName", null);
		city = obj.optString("city", null);
		state = obj.optString("state", null);
		country = obj.optString("country", null);
		phone = obj.optString("phone", null);
		// optDouble without a default gives NaN for a missing key.
		latitude = obj.optDouble("latitude");
		longitude = obj.optDouble("longitude");
		// A zone is rebuilt only when the key is present; otherwise it is null.
		timeZone = obj.has("timeZone") ? DateTimeZone.forID(obj.optString("timeZone")) : null;
		imageUrl = code;
		// No field is required, so any object is accepted.
		return true;
	}
}
