/*
 * Holds one flight item of a trip: its guid, a version, confirmation numbers, legs that each hold
 * segments, passengers with seats, and a booking status. In TripDeckTripsResponse.getTrips, each
 * segment becomes its own Flight, and the version becomes the segment's sync index.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlight {
	private String tripItemGuid;
	private int version;
	private TripDeckFlightConfirmationNumber[] confirmationNumbers;
	private TripDeckFlightLeg[] legs;
	private TripDeckFlightPassenger[] passengers;
	/**
	 * getTrips skips a flight whose status is set and is not exactly "BOOKED", so a null status
	 * counts as booked.
	 */
	private String bookingStatus;

	public String getTripItemGuid() {
		return tripItemGuid;
	}

	public void setTripItemGuid(String tripItemGuid) {
		this.tripItemGuid = tripItemGuid;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * getTrips copies only the first entry's number onto every Flight it builds from this item.
	 */
	public TripDeckFlightConfirmationNumber[] getConfirmationNumbers() {
		return confirmationNumbers;
	}

	public void setConfirmationNumbers(
			TripDeckFlightConfirmationNumber[] confirmationNumbers) {
		this.confirmationNumbers = confirmationNumbers;
	}

	public TripDeckFlightLeg[] getLegs() {
		return legs;
	}

	public void setLegs(TripDeckFlightLeg[] legs) {
		this.legs = legs;
	}

	public TripDeckFlightPassenger[] getPassengers() {
		return passengers;
	}

	public void setPassengers(TripDeckFlightPassenger[] passengers) {
		this.passengers = passengers;
	}

	public String getBookingStatus() {
		return bookingStatus;
	}

	public void setBookingStatus(String bookingStatus) {
		this.bookingStatus = bookingStatus;
	}
}
