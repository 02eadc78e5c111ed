/*
 * Keeps a day's temperatures in Fahrenheit and converts them to Celsius on read; the JSON keeps
 * Fahrenheit and the condition's enum name.
 */
package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One forecast day: its high, its low and its condition.
 */
public class WeatherConditionBuilder implements JSONable {
	private int highFahrenheit;
	private int lowFahrenheit;
	private WeatherCondition condition;

	static int toCelsius(int fahrenheit) {
		// The subtraction and multiplication stay in int, and the division by 9f turns the value
		// into a float before rounding. For example, 70 gives 38 * 5 = 190, then 190 / 9 = 21.1,
		// which rounds to 21; -40 stays -40.
		return Math.round((fahrenheit - 32) * 5 / 9f);
	}

	static WeatherCondition readCondition(JSONObject obj) {
		// The stored string must be an exact constant name, since valueOf throws
		// IllegalArgumentException for any other; an absent key gives null.
		return obj.has("condition") ? WeatherCondition.valueOf(obj.optString("condition")) : null;
	}

	public int getHighFahrenheit() {
		return highFahrenheit;
	}

	public void setHighFahrenheit(int highFahrenheit) {
		this.highFahrenheit = highFahrenheit;
	}

	public int getLowFahrenheit() {
		return lowFahrenheit;
	}

	public void setLowFahrenheit(int lowFahrenheit) {
		this.lowFahrenheit = lowFahrenheit;
	}

	public int getHighCelsius() {
		return toCelsius(highFahrenheit);
	}

	public int getLowCelsius() {
		return toCelsius(lowFahrenheit);
	}

	public WeatherCondition getCondition() {
		return condition;
	}

	public void setCondition(WeatherCondition condition) {
		this.condition = condition;
	}

	@Override
	public JSONObject toJson() {
		try {
			return new JSONObject().put("high", highFahrenheit).put("low", lowFahrenheit).putOpt("condition", condition == null ? null : condition.name());
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		highFahrenheit = obj.optInt("high");
		lowFahrenheit = obj.optInt("low");
		condition = readCondition(obj);
		return true;
	}
}
