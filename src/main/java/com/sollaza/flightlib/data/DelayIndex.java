package com.sollaza.flightlib.data;

import java.io.Serializable;

/**
 * An airport's delay index: its normalized score (0 to 5, or -1 when unknown) and its trend.
 */
public class DelayIndex implements Serializable {
	public final String airportCode;
	private final double score;
	private final double trend;

	public DelayIndex(String airportCode) {
		this(airportCode, -1, 0.0);
	}

	public DelayIndex(String airportCode, double score, double trend) {
		this.airportCode = airportCode;
		this.score = score;
		this.trend = trend;
	}

	/**
	 * -1 when unknown, else 0 (low) to 4 (excessive).
	 */
	public int getLevel() {
		return score < 0 ? -1 : Math.min(4, (int) score);
	}

	public double getTrend() {
		return trend;
	}
}
