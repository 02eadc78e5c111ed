/*
 * Turns a flight-data service status answer into Flight objects. parseResponse first reads the
 * equipment names from the appendix into a map, then parses each status through parseFlightStatus.
 * That method sets the flight number, endpoints, times, terminals, gates, baggage, aircraft and
 * durations. The equipment map is a field that parseResponse adds to and never clears, so names
 * read from earlier answers stay available to later ones.
 */
package com.sollaza.flightlib.data.db;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.FlightNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses flightStatuses of the flight-data service into flights, keeping only the given airline's
 * flights when one is given. A null or keyless answer gives an empty list.
 */
public class FlightStatusParser {
	private static final String[] STYLES = { "scheduled", "estimated", "actual" };
	private final String airlineCode;
	private final Map<String, String> equipmentNames = new HashMap<>();

	public FlightStatusParser(String airlineCode) {
		this.airlineCode = airlineCode;
	}

	/**
	 * Returns the same list as parseResponse, typed as Object.
	 */
	public Object handleJson(JSONObject json) {
		return parseResponse(json);
	}

	public ArrayList<Flight> parseResponse(JSONObject json) {
		ArrayList<Flight> flights = new ArrayList<>();
		try {
			JSONArray statuses = json == null ? null : json.optJSONArray("flightStatuses");
			JSONObject appendix = json == null ? null : json.optJSONObject("appendix");
			JSONArray equipments = appendix == null ? null : appendix.optJSONArray("equipments");
			for (int i = 0; equipments != null && i < equipments.length(); i++) {
				equipmentNames.put(equipments.getJSONObject(i).optString("iata"), equipments.getJSONObject(i).optString("name"));
			}
			for (int i = 0; statuses != null && i < statuses.length(); i++) {
				JSONObject status = statuses.getJSONObject(i);
				// The airline match ignores case, and a status without carrierFsCode throws and
				// ends the loop.
				if (airlineCode == null || airlineCode.isEmpty() || airlineCode.equalsIgnoreCase(status.getString("carrierFsCode"))) {
					flights.add(parseFlightStatus(status));
				}
			}
		}
		catch (JSONException ex) {
			Log.e("Error parsing FlightStatus response from FlightStats", ex);
		}
		return flights;
	}

	/**
	 * Times go into the endpoints by date type (0 published, 1 gate, 2 runway) and style (2
	 * scheduled, 3 estimated, 4 actual), each at its airport's offset; a diverted flight's estimated
	 * and actual arrivals go to the diversion airport.
	 */
	public Flight parseFlightStatus(JSONObject json) throws JSONException {
		Flight flight = new Flight();
		flight.flightStatsId = json.getInt("flightId");
		flight.statusCode = json.getString("status");
		FlightNumber number = new FlightNumber();
		number.airlineCode = json.getString("carrierFsCode");
		number.number = json.getString("flightNumber");
		flight.setFlightNumber(number, 1);

		FlightEndpoint origin = new FlightEndpoint(1);
		FlightEndpoint destination = new FlightEndpoint(2);
		// Estimated and actual arrival times go to arrival, which is the destination, or the
		// diversion endpoint when there is one.
		FlightEndpoint arrival = destination;
		origin.airportCode = json.getString("departureAirportFsCode");
		destination.airportCode = json.getString("arrivalAirportFsCode");
		if (json.has("divertedAirportFsCode")) {
			arrival = new FlightEndpoint(3);
			arrival.airportCode = json.getString("divertedAirportFsCode");
			flight.setDivertedDestination(arrival);
		}
		flight.setOrigin(origin);
		flight.setDestination(destination);

		setTime(origin, 0, 2, json.optJSONObject("departureDate"));
		setTime(destination, 0, 2, json.optJSONObject("arrivalDate"));
		JSONObject times = json.optJSONObject("operationalTimes");
		for (int style = 2; times != null && style <= 4; style++) {
			for (int dateType = 1; dateType <= 2; dateType++) {
				// Builds keys such as scheduledGate, estimatedRunway and actualGate; for example,
				// style 3 with date type 1 reads estimatedGateDeparture and estimatedGateArrival.
				String key = STYLES[style - 2] + (dateType == 1 ? "Gate" : "Runway");
				setTime(origin, dateType, style, times.optJSONObject(key + "Departure"));
				// Scheduled arrivals stay with the planned destination even on a diverted flight.
				setTime(style == 2 ? destination : arrival, dateType, style, times.optJSONObject(key + "Arrival"));
			}
		}

		JSONObject resources = json.optJSONObject("airportResources");
		if (resources != null) {
			origin.terminal = resources.optString("departureTerminal", null);
			origin.gate = resources.optString("departureGate", null);
			destination.terminal = resources.optString("arrivalTerminal", null);
			destination.gate = resources.optString("arrivalGate", null);
			flight.baggageClaim = resources.optString("baggage", null);
		}
		// These are copied after the resources block, so both are null when the answer has no
		// airport resources.
		flight.terminal = origin.terminal;
		flight.gate = origin.gate;
		JSONObject equipment = json.optJSONObject("flightEquipment");
		if (equipment != null) {
			// The actual aircraft wins over the scheduled one, and with neither the code is null.
			flight.aircraftCode = equipment.optString("actualEquipmentIataCode",
					equipment.optString("scheduledEquipmentIataCode", null));
			flight.aircraftName = equipmentNames.get(flight.aircraftCode);
		}
		JSONObject durations = json.optJSONObject("flightDurations");
		if (durations != null) {
			// optInt gives 0 for a missing duration.
			flight.scheduledDuration = durations.optInt("scheduledBlockMinutes");
			flight.actualDuration = durations.optInt("blockMinutes");
		}
		return flight;
	}

	/**
	 * Takes a {dateLocal, dateUtc} pair; the difference of the two is the airport's offset.
	 */
	private static void setTime(FlightEndpoint endpoint, int dateType, int style, JSONObject date) throws JSONException {
		if (date != null) {
			DateTime utc = ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(date.getString("dateUtc"));
			// The local time is read as if it were UTC, so subtracting the real UTC instant leaves
			// the offset. For example, dateUtc at 14:00 with dateLocal at 10:00 gives -4 hours,
			// and the stored string shows 10:00 with offset -04:00.
			long local = ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDateTime(date.getString("dateLocal"))
					.toDateTime(DateTimeZone.UTC).getMillis();
			endpoint.setDateTime(dateType, style,
					utc.withZone(DateTimeZone.forOffsetMillis((int) (local - utc.getMillis()))).toString());
		}
	}
}
