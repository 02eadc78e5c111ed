package com.sollaza.flightlib.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The current conditions and the forecast days, day 0 being today.
 */
public class WeatherForecast implements Serializable {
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
		return day >= 0 && day < days.size() ? days.get(day) : null;
	}

	public void setDailyForecast(int day, WeatherConditionBuilder forecast) {
		while (days.size() <= day) {
			days.add(null);
		}
		days.set(day, forecast);
	}
}
