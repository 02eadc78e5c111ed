/*
 * Holds a passenger's seats; getSeats returns the field's array itself, not a copy.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlightPassenger {
	private TripDeckFlightSeat[] seats;

	public TripDeckFlightSeat[] getSeats() {
		return seats;
	}
}
