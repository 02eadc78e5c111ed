/*
 * Read-only holder of an airport code string; nothing in this class assigns it.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlightLocation {
	private String airportCode;

	public String getAirportCode() {
		return airportCode;
	}
}
