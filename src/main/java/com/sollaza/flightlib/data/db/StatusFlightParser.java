package com.sollaza.flightlib.data.db;

import com.sollaza.flightlib.data.Flight;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Parses the status API's answers. Only a search by route (isFromEndpoint) is narrowed to the
 * airline; a search by number has matched it already.
 */
public final class StatusFlightParser extends FlightStatusParser {
	public StatusFlightParser(String airlineCode, boolean isFromEndpoint) {
		super(isFromEndpoint ? airlineCode : null);
	}

	public ArrayList<Flight> parseStatusResponse(JSONObject json) {
		return parseResponse(json);
	}
}
