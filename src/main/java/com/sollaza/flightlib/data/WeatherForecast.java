/*
 * Holds the current period and a list of forecast days indexed by day, where a day may be a null
 * gap. toJson writes gaps as JSON null, and fromJson skips them while keeping each day at its
 * array index, so positions survive a round trip.
 */
package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current conditions and the forecast days, day 0 being today.
 */
public class WeatherForecast implements JSONable {
	private WeatherPeriod currentConditions;
	private final List<WeatherConditionBuilder> days = new ArrayList<WeatherConditionBuilder>();

	public WeatherPeriod getCurrentConditions() {
		return currentConditions;
	}

	public void setCurrentPeriod(WeatherPeriod period) {
		currentConditions = period;
	}

	/**
	 * Null for a day the forecast does not hold.
	 */
	public WeatherConditionBuilder getDailyForecast(int day) {
		// A day out of range, negative days included, gives null instead of throwing.
		return day >= 0 && day < days.size() ? days.get(day) : null;
	}

	public void setDailyForecast(int day, WeatherConditionBuilder forecast) {
		// Pads the list with nulls up to the index, so setting day 3 on an empty list adds four
		// nulls and then sets the last one. A negative day skips the loop, and set then throws.
		while (days.size() <= day) {
			days.add(null);
		}
		days.set(day, forecast);
	}

	@Override
	public JSONObject toJson() {
		try {
			JSONArray array = new JSONArray();
			for (WeatherConditionBuilder day : days) {
				array.put(day == null ? JSONObject.NULL : day.toJson());
			}
			return new JSONObject().putOpt("current", currentConditions == null ? null : currentConditions.toJson())
					.put("days", array);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		JSONObject current = obj.optJSONObject("current");
		if (current != null) {
			currentConditions = new WeatherPeriod();
			currentConditions.fromJson(current);
		}
		JSONArray array = obj.optJSONArray("days");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject day = array.optJSONObject(i);
			if (day != null) {
				WeatherConditionBuilder forecast = new WeatherConditionBuilder();
				forecast.fromJson(day);
				setDailyForecast(i, forecast);
			}
		}
		return true;
	}
}
