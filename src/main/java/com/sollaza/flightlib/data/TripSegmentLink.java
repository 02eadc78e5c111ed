package com.sollaza.flightlib.data;

/**
 * Ties a trip's segment (by flight id) to a trip; sourceTripId is the trip the link was read from.
 */
public class TripSegmentLink {
	final String flightId;
	String sourceTripId;
	String tripId;

	TripSegmentLink(String flightId, String tripId) {
		this.flightId = flightId;
		this.sourceTripId = tripId;
		this.tripId = tripId;
	}

	public void setSourceTripId(String sourceTripId) {
		this.sourceTripId = sourceTripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}
}
