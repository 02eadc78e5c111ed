/*
 * Maps a fetched flight list to the entry FlightFinder.findFlight matches against the stored
 * flight, so handleUri can replace a shared flight with fresh data.
 */
package com.sollaza.flightlib.data.db;

import java.util.List;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.utils.FlightFinder;

import rx.functions.Func1;

final class FlightMergeFunc implements Func1<List<Flight>, Flight> {
	final Flight flight;

	FlightMergeFunc(final Flight flight) {
		this.flight = flight;
	}

	@Override
	public Flight call(List<Flight> flights) {
		return FlightFinder.findFlight(flights, flight);
	}
}
