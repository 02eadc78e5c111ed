/*
 * Checked exception that carries the body of a failed call; the cast at construction assumes that
 * body was converted as a TripDeckResponse.
 */
package com.sollaza.flighttrack.data.tripdeck.exception;

import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;

import retrofit.RetrofitError;

public class TripDeckGoneNonException extends Exception {
	TripDeckResponse mTripDeckResponse;

	public TripDeckGoneNonException(RetrofitError error) {
		super(error);
		mTripDeckResponse = (TripDeckResponse) error.getBody();
	}

	public TripDeckResponse getTripDeckResponse() {
		return mTripDeckResponse;
	}
}
