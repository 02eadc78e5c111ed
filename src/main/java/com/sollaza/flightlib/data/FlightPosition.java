package com.sollaza.flightlib.data;

/**
 * A reported position of a flight in the air; timestamp is in epoch milliseconds.
 */
public class FlightPosition {
	public int altitudeFt;
	public double latitude;
	public double longitude;
	public long timestamp;
	private int speedMph;

	public void setSpeedMph(int speedMph) {
		this.speedMph = speedMph;
	}

	/**
	 * The ground speed in miles per hour.
	 */
	public int getSpeed() {
		return speedMph;
	}

	public int getSpeedInKnots() {
		return (int) Math.round(speedMph * 0.868976);
	}
}
