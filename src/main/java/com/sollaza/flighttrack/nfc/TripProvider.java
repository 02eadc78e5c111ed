package com.sollaza.flighttrack.nfc;

import com.sollaza.flightlib.data.Trip;

import java.util.List;

/**
 * Provides a list of trips for use with NdefDataSource.
 */
public interface TripProvider {
	/**
	 * May return null or an empty list. In that case hasData() is false and nothing is pushed.
	 */
	public List<Trip> getTrips();
}
