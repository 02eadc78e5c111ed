/*
 * Holds one passenger's assigned seat and the leg and segment indices it applies to.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckFlightSeat {
	private String assigned;

	private Integer legIndex;

	private Integer segmentIndex;

	public String getAssigned() {
		return assigned;
	}

	public void setAssigned(String assigned) {
		this.assigned = assigned;
	}

	/**
	 * A missing index reads as -1, so getTrips gives the seat no position key and uses its array
	 * order instead.
	 */
	public int getLegIndex() {
		return (legIndex == null) ? -1 : legIndex;
	}

	public void setLegIndex(int legIndex) {
		this.legIndex = legIndex;
	}

	public int getSegmentIndex() {
		return (segmentIndex == null) ? -1 : segmentIndex;
	}

	public void setSegmentIndex(int segmentIndex) {
		this.segmentIndex = segmentIndex;
	}
}
