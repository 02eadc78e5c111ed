/*
 * Read-only description of one flight leg: an airline code and a flight number, plus a location
 * and a time for each end. Each getter returns its field directly, and nothing in this class
 * assigns any field.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlightSegment {
	private String airlineCode;
	private String flightNumber;
	private TripDeckFlightLocation departureLocation;
	private TripDeckFlightTime departureTime;
	private TripDeckFlightLocation arrivalLocation;
	private TripDeckFlightTime arrivalTime;

	public String getAirlineCode() {
		return airlineCode;
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	public TripDeckFlightLocation getDepartureLocation() {
		return departureLocation;
	}

	public TripDeckFlightTime getDepartureTime() {
		return departureTime;
	}

	public TripDeckFlightLocation getArrivalLocation() {
		return arrivalLocation;
	}

	public TripDeckFlightTime getArrivalTime() {
		return arrivalTime;
	}
}
