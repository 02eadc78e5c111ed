/*
 * Read-only holder of a confirmation number string; nothing in this class assigns it.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlightConfirmationNumber {
	private String number;

	public String getNumber() {
		return number;
	}
}
