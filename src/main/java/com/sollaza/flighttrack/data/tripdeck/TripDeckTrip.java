/*
 * Pairs a trip detail with its flights; getTrips copies the detail's id, version, name and source
 * onto a Trip.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckTrip {
	private TripDeckTripDetail detail;
	private TripDeckFlight[] flights;

	public TripDeckTripDetail getDetail() {
		return detail;
	}

	public void setDetail(TripDeckTripDetail detail) {
		this.detail = detail;
	}

	public TripDeckFlight[] getFlights() {
		return flights;
	}

	public void setFlights(TripDeckFlight[] flights) {
		this.flights = flights;
	}
}
