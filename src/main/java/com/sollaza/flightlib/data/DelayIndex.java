/*
 * Holds an airport's delay score and trend with their JSON form; a missing score reads as -1,
 * meaning unknown, and a missing trend as 0.
 */
package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An airport's delay index: its normalized score (0 to 5, or -1 when unknown) and its trend.
 */
public class DelayIndex implements JSONable {
	private String airportCode;
	private double score;
	private double trend;

	private DelayIndex() {
	}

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
		// Truncates, then caps: 2.7 gives 2, 5.0 gives 4, and any negative score gives -1.
		return score < 0 ? -1 : Math.min(4, (int) score);
	}

	public double getTrend() {
		return trend;
	}

	@Override
	public JSONObject toJson() {
		try {
			return new JSONObject().putOpt("airportCode", airportCode).put("score", score).put("trend", trend);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		airportCode = obj.optString("airportCode", null);
		score = obj.optDouble("score", -1);
		trend = obj.optDouble("trend", 0.0);
		return true;
	}
}
