/*
 * Parses a by-id response into extended flights with position and distance data, for the batch
 * path in handleUri.
 */
package com.sollaza.flightlib.data.db;

import java.util.ArrayList;

import com.sollaza.flightlib.data.Flight;

import org.json.JSONObject;

import rx.functions.Func1;

final class JsonFlightParserFunc implements Func1<JSONObject, ArrayList<Flight>> {
	@Override
	public ArrayList<Flight> call(JSONObject json) {
		return FlightRepository.parseExtendedFlights(json);
	}
}
