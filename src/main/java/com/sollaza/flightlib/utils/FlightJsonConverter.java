package com.sollaza.flightlib.utils;

import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightNumber;

import org.json.JSONException;
import org.json.JSONObject;

final class FlightJsonConverter {

	/**
	 * Keys must match fromJson. Only airline, number, endpoint codes and minute-precision times
	 * survive a round trip. The arrival code and time both come from getDestination.
	 */
	static JSONObject toJson(Flight flight) throws JSONException {
		JSONObject obj = new JSONObject();

		FlightNumber flightNumber = flight.getFlightNumber();
		obj.put("airline", flightNumber.airlineCode);
		obj.put("flightNum", flightNumber.number);

		obj.put("origin", flight.getOrigin().airportCode);
		obj.put("arrival", flight.getDestination().airportCode);

		String format = "yyyy-MM-dd'T'HH:mm";
		obj.put("originDateTime", flight.getOrigin().getDateTime().toString(format));
		obj.put("arrivalDateTime", flight.getDestination().getDateTime().toString(format));

		return obj;
	}

	/**
	 * Every decoded flight gets the same source and a zero timestamp regardless of when it was
	 * shared. A missing key throws JSONException from getString.
	 */
	static Flight fromJson(JSONObject obj) throws JSONException {
		Flight flight = new Flight();

		// Hard code a source so it's always the same
		flight.source = "U";

		// Hard code a timestamp
		flight.timestamp = 0L;

		FlightNumber flightNumber = new FlightNumber();
		flightNumber.airlineCode = obj.getString("airline");
		flightNumber.number = obj.getString("flightNum");
		flight.setFlightNumber(flightNumber, 1);

		FlightEndpoint depEndpoint = new FlightEndpoint(1);
		depEndpoint.airportCode = obj.getString("origin");
		depEndpoint.setDateTime(0, 0, obj.getString("originDateTime"));
		flight.setOrigin(depEndpoint);

		FlightEndpoint arrEndpoint = new FlightEndpoint(2);
		arrEndpoint.airportCode = obj.getString("arrival");
		arrEndpoint.setDateTime(0, 0, obj.getString("arrivalDateTime"));
		flight.setDestination(arrEndpoint);

		return flight;
	}

}
