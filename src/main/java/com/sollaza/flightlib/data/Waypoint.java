package com.sollaza.flightlib.data;

/**
 * A point of a flight's route with its scheduled and estimated times, in epoch milliseconds (0 when
 * unknown).
 */
public abstract class Waypoint {
	public long scheduledTime;

	public abstract long getEstimatedTime();
}
