/*
 * Expands a by-airport response into single flights; today's date, not the request's hour, picks
 * the parser.
 */
package com.sollaza.flightlib.data.db;

import com.sollaza.flightlib.data.Flight;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

final class RandomFlightMapper implements Func1<JSONObject, Observable<Flight>> {
	@Override
	public Observable<Flight> call(JSONObject json) {
		return Observable.from(FlightRepository.parseFlights(json, null, false, LocalDate.now()));
	}
}
