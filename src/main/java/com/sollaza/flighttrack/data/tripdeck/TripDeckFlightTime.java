package com.sollaza.flighttrack.data.tripdeck;

/**
 * A moment as seconds since the epoch, with the local offset from UTC in seconds.
 */
public class TripDeckFlightTime {
	private long epochSeconds;
	private int timeZoneOffsetSeconds;

	public long getEpochSeconds() {
		return epochSeconds;
	}

	public int getTimeZoneOffsetSeconds() {
		return timeZoneOffsetSeconds;
	}
}
