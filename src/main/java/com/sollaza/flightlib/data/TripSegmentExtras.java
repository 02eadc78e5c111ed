/*
 * Holds a note and a trip id for one cloud trip's view of a segment, and writes them to and reads
 * them from JSON, omitting null fields.
 */
package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the trip service adds to a segment of one of its trips.
 */
public class TripSegmentExtras implements JSONable {
	private String notes;
	private String tripId;

	/**
	 * With both fields null, toJson produces an empty object, which TripSegment reads back as null
	 * extras.
	 */
	public void reset() {
		notes = null;
		tripId = null;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	@Override
	public JSONObject toJson() {
		try {
			return new JSONObject().putOpt("notes", notes).putOpt("tripId", tripId);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		notes = obj.optString("notes", null);
		tripId = obj.optString("tripId", null);
		return true;
	}
}
