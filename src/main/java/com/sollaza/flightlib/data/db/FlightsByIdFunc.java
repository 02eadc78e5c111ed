/*
 * Requests one batch of flights by id, sending the ids as a comma-joined list with the
 * repository's credentials, through the active flight API.
 */
package com.sollaza.flightlib.data.db;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

final class FlightsByIdFunc implements Func1<List<Integer>, Observable<JSONObject>> {
	@Override
	public Observable<JSONObject> call(final List<Integer> flightIds) {
		return FlightRepository.flightApi().getFlightsById(
				FlightRepository.appId,
				FlightRepository.appKey,
				FlightRepository.joinFlightIds(flightIds)
		);
	}
}
