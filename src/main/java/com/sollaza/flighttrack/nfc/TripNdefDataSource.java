/*
 * Turns the trips from a TripProvider into the MIME type and JSON payload of one NDEF record.
 * prepare stores the provider's list in a field that hasData, getType and getPayload all read, so
 * it must run before them. One trip yields a JSON object under the single-trip type, and two or
 * more yield a JSON array under the multi-trip type. Each trip's JSON has internal fields removed
 * and its travelers replaced before encoding.
 */
package com.sollaza.flighttrack.nfc;

import android.content.Context;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TripNdefDataSource implements NdefDataSource {
	private TripProvider provider;
	private List<Trip> trips;
	private Context context;

	public TripNdefDataSource(Context context, TripProvider provider) {
		if (provider == null) {
			throw new IllegalArgumentException("provider cannot be null");
		}
		if (context == null) {
			throw new IllegalArgumentException("context cannot be null");
		}
		this.provider = provider;
		this.context = context;
	}

	@Override
	public final void prepare() {
		// Until this runs, trips is null and every getter reports no data.
		trips = provider.getTrips();
	}

	@Override
	public final boolean hasData() {
		return trips != null && trips.size() > 0;
	}

	@Override
	public final byte[] getType() {
		if (trips != null && trips.size() > 0) {
			// For example, three trips give the multi-trip type and one trip gives the single-trip
			// type, both as ASCII bytes.
			if (trips.size() > 1) {
				return NfcConstants.MULTITRIP_TYPE.getBytes(Charset.forName("US-ASCII"));
			}
			else {
				return NfcConstants.SINGLETRIP_TYPE.getBytes(Charset.forName("US-ASCII"));
			}
		}
		else {
			return new byte[0];
		}
	}

	@Override
	public final byte[] getId() {
		return new byte[0];
	}

	@Override
	public final byte[] getPayload() {
		byte[] payloadData;
		if (trips != null && trips.size() > 0) {
			if (trips.size() > 1) {
				JSONArray tripsData = new JSONArray();
				if (trips != null && trips.size() > 0) {
					for (Trip trip : trips) {
						JSONObject tripData = sanitizeTrip(trip.toJson());
						tripsData.put(tripData);
					}
				}
				payloadData = tripsData.toString().getBytes(Charset.forName("UTF-8"));
			}
			else {
				JSONObject tripObj = trips.get(0).toJson();
				JSONObject sanitized = sanitizeTrip(tripObj);
				payloadData = sanitized.toString().getBytes(Charset.forName("UTF-8"));
			}
		}
		else {
			payloadData = new byte[0];
		}
		return payloadData;
	}

	/**
	 * Edits the given JSON in place and returns that same object.
	 */
	private JSONObject sanitizeTrip(JSONObject tripData) {
		tripData.remove("tripItId");
		try {
			String tripId = tripData.optString("tripId");
			// A missing tripId or trackedFlights does not stop sanitizing; other failures still
			// throw JSONException.
			JSONArray flights = tripData.optJSONArray("trackedFlights");
			for (int i = 0; flights != null && i < flights.length(); i++) {
				JSONObject flight = flights.getJSONObject(i);
				flight.remove("tripItIdMap");
				flight.remove("travelers");
				// Each flight's travelers become one default traveler carrying the localized
				// unknown-name string and the trip's tripId.
				Traveler main = new Traveler();
				main.initDefaults();
				String userName = context.getString(R.string.unknown_traveler_name);
				main.setName(userName);
				main.setTripId(tripId);
				JSONArray travelers = new JSONArray();
				travelers.put(main.toJson());
				flight.put("travelers", travelers);
				JSONObject flightData = flight.optJSONObject("flight");
				if (flightData != null) {
					// Trip name and flight plan fields are removed from the nested flight object.
					flightData.remove("tripId");
					flightData.remove("tripName");
					flightData.remove("flightPlan");
					flightData.remove("flightPlanLastUpdated");
				}
			}
		}
		catch (JSONException e) {
			// The partly sanitized object is still returned and pushed.
			Log.w("failed to fully sanitize trip for NDEF transfer", e);
		}
		return tripData;
	}
}
