/*
 * Passes a one-flight list on as a single flight and fails any other size, which makes the random
 * lookup retry.
 */
package com.sollaza.flightlib.data.db;

import java.util.List;

import com.sollaza.flightlib.data.Flight;

import rx.Observable;
import rx.functions.Func1;

final class SingleFlightCheck implements Func1<List<Flight>, Observable<Flight>> {
	@Override
	public Observable<Flight> call(List<Flight> flights) {
		return flights.size() == 1 ? Observable.from(flights) : Observable.<Flight>error(new Throwable("Doesn't matter"));
	}
}
