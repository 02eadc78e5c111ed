/*
 * Parses a batch response of extended flight statuses: each entry is first built as a normal
 * flight from its flightStatus part, then gets its last position and distances from its extended
 * info. Parsing stops at the first malformed entry, and the flights finished so far are returned.
 */
package com.sollaza.flightlib.data.db;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightPosition;
import com.sollaza.flightlib.utils.DateTimeUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExtendedFlightParser extends FlightStatusParser {
	@Override
	public final Object handleJson(JSONObject json) {
		return parseResponse(json);
	}

	public ExtendedFlightParser() {
		// No airline code is passed to the base parser.
		super(null);
	}

	@Override
	public final ArrayList<Flight> parseResponse(JSONObject jsonResponse) {
		ArrayList<Flight> mFlights = new ArrayList<>();

		try {
			// A null response, or one without flightStatusExtendeds, yields an empty list, never
			// null.
			if (jsonResponse != null && jsonResponse.has("flightStatusExtendeds")) {
				JSONArray flightArray = jsonResponse.getJSONArray("flightStatusExtendeds");

				// For extended flights, parse the flight like normal, and then add the position information
				if (flightArray != null) {
					for (int i = 0; i < flightArray.length(); i++) {
						JSONObject flightJson = flightArray.getJSONObject(i);

						// First, create a normal flight from the status
						Flight f = parseFlightStatus(flightJson.getJSONObject("flightStatus"));

						// Next, add extra information on to this flight
						JSONObject extraInfo = flightJson.getJSONObject("flightStatusExtendedInfo");

						if (extraInfo.has("lastPosition")) {
							JSONObject positionJson = extraInfo.getJSONObject("lastPosition");

							FlightPosition position = new FlightPosition();
							f.lastPosition = position;

							// Altitude and speed default to 0, but lat, lon and date are required;
							// a missing one throws and ends the whole parse.
							position.altitudeFt = positionJson.optInt("altitudeFt", 0);
							position.latitude = positionJson.getDouble("lat");
							position.longitude = positionJson.getDouble("lon");
							position.setSpeedMph(positionJson.optInt("speedMph", 0));

							LocalDateTime rawPositionDate = DateTimeUtils.parseLocalDateTime(
									positionJson.getString("date"));
							// Sets the parsed local date-time fields onto a UTC instant, so the
							// time is read as UTC: a reading of 10:30 becomes 10:30 UTC that day,
							// whatever the device zone.
							DateTime now = new DateTime(DateTimeZone.UTC);
							position.timestamp = now.withMillis(now.getChronology().set(rawPositionDate, now.getMillis()))
									.withZone(DateTimeZone.UTC).getMillis();
						}

						if (extraInfo.has("distanceTraveled")) {
							JSONObject distance = extraInfo.getJSONObject("distanceTraveled");
							// Miles are rounded to the nearest whole mile, so 1234.5 becomes 1235.
							f.distanceTraveledMiles = (int) Math.round(distance.getDouble("distanceMiles"));
						}
						if (extraInfo.has("distanceRemaining")) {
							JSONObject distance = extraInfo.getJSONObject("distanceRemaining");
							f.distanceRemainingMiles = (int) Math.round(distance.getDouble("distanceMiles"));
						}

						mFlights.add(f);
					}
				}
			}
		}
		catch (JSONException ex) {
			Log.e("Error parsing FlightExtended response from FlightStats", ex);
		}

		return mFlights;
	}
}
