package com.sollaza.flightlib.data;

import org.joda.time.DateTime;

/**
 * An endpoint's best known time and how it changed against the schedule (see FlightDelay).
 */
public class EndpointStatus {
	private final DateTime time;
	private final int changeType;

	EndpointStatus(DateTime time, int changeType) {
		this.time = time;
		this.changeType = changeType;
	}

	public DateTime getTime() {
		return time;
	}

	public int getChangeType() {
		return changeType;
	}
}
