/*
 * Removes one given flight from each emitted flight list, passing the list through unchanged when
 * no flight was given.
 */
package com.sollaza.flightlib.data.db;

import java.util.List;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;

import rx.functions.Func1;

final class ExcludeFlightFunc implements Func1<List<Flight>, List<Flight>> {
	final Flight excludedFlight;

	ExcludeFlightFunc(final Flight excludedFlight) {
		this.excludedFlight = excludedFlight;
	}

	@Override
	public List<Flight> call(List<Flight> flights) {
		if (excludedFlight != null) {
			Log.d("Excluding a flight...");
			// List.remove(Object) drops only the first element equal to the excluded flight and
			// changes the incoming list itself.
			flights.remove(excludedFlight);
		}
		return flights;
	}
}
