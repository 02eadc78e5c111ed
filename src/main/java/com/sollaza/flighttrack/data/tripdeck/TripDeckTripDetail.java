package com.sollaza.flighttrack.data.tripdeck;

/**
 * The detail part of a trip of the trip service. The version rises with each change on the
 * server.
 */
public class TripDeckTripDetail {
	private String tripId;
	private int version;
	private String name;
	private String source;

	public String getTripId() {
		return tripId;
	}

	public int getVersion() {
		return version;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSource() {
		return source;
	}
}
