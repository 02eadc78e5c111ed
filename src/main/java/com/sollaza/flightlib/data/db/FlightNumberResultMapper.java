/*
 * Converts a flight-number lookup response into flights through FlightRepository.parseFlights with
 * isFromEndpoint false. The search date picks the parser, so it must be the date that chose the
 * API for the request.
 */
package com.sollaza.flightlib.data.db;

import java.util.ArrayList;

import com.sollaza.flightlib.data.Flight;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import rx.functions.Func1;

final class FlightNumberResultMapper implements Func1<JSONObject, ArrayList<Flight>> {
	final String airlineCode;
	final LocalDate searchDate;

	FlightNumberResultMapper(final String airlineCode,
							 final LocalDate searchDate) {
		this.airlineCode = airlineCode;
		this.searchDate = searchDate;
	}

	@Override
	public ArrayList<Flight> call(JSONObject json) {
		return FlightRepository.parseFlights(json, airlineCode, false, searchDate);
	}
}
