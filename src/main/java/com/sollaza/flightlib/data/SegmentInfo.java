/*
 * Holds a group's id, name and trip id, and moves them through JSON: toJson leaves out null
 * fields, and fromJson reads a missing one back as null.
 */
package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named group that a segment belongs to within one trip.
 */
public class SegmentInfo implements JSONable {
	private String id;
	private String name;
	private String tripId;

	/**
	 * Each call replaces any id with a new random UUID.
	 */
	public void generateId() {
		id = UUID.randomUUID().toString();
	}

	public void setName(String name) {
		this.name = name;
	}

	String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	@Override
	public JSONObject toJson() {
		try {
			return new JSONObject().putOpt("id", id).putOpt("name", name).putOpt("tripId", tripId);
		}
		catch (JSONException e) {
			// Rethrows the checked JSONException unchecked, since toJson declares no checked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		id = obj.optString("id", null);
		name = obj.optString("name", null);
		tripId = obj.optString("tripId", null);
		return true;
	}
}
