package com.sollaza.flightlib.data.db;

import java.util.ArrayList;

import com.sollaza.flightlib.data.Flight;

import rx.Observable;
import rx.functions.Func1;

// Turns a parsed list of flights back into an Observable.
final class ListToObservableFunc implements Func1<ArrayList<Flight>, Observable<Flight>> {
	/**
	 * Turns the list into an Observable<Flight>, so batch results can be combined with the
	 * per-flight lookups in handleUri.
	 */
	@Override
	public Observable<Flight> call(ArrayList<Flight> flights) {
		return Observable.from(flights);
	}
}
