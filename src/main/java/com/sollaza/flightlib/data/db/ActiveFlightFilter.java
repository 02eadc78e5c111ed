/*
 * Keeps only flights whose status code is "A", as an RxJava filter predicate.
 */
package com.sollaza.flightlib.data.db;

import com.sollaza.flightlib.data.Flight;

import rx.functions.Func1;

final class ActiveFlightFilter implements Func1<Flight, Boolean> {
	@Override
	public Boolean call(Flight flight) {
		return "A".equals(flight.statusCode);
	}
}
