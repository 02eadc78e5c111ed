package com.sollaza.flightlib.data;

/**
 * How far an endpoint's best known time is from its schedule.
 */
public class FlightDelay {
	/**
	 * Minutes late; negative when early, 0 when on time or only the schedule is known.
	 */
	public int minutes;
	/**
	 * Which time the delay comes from: 0 scheduled only, 1 actual gate, 2 estimated gate, 3 actual
	 * runway, 4 estimated runway.
	 */
	public int status;
	/**
	 * 1 for a departure, 0 for an arrival.
	 */
	public int departure;
	/**
	 * 0 on schedule, 1 early, 2 late.
	 */
	public int changeType;
}
