/*
 * Holds one leg's segments; getTrips numbers them within the leg by array position.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlightLeg {
	private TripDeckFlightSegment[] segments;

	public TripDeckFlightSegment[] getSegments() {
		return segments;
	}

	public void setSegments(TripDeckFlightSegment[] segments) {
		this.segments = segments;
	}
}
