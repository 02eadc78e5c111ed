/*
 * Keeps the current temperature in Fahrenheit and converts it to Celsius on read with the same
 * rounding as a forecast day. The JSON stores the temperature under fahrenheit and the condition
 * by enum name.
 */
package com.sollaza.flightlib.data;

import com.sollaza.android.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current conditions: a temperature and a condition.
 */
public class WeatherPeriod implements JSONable {
	private int temperatureFahrenheit;
	private WeatherCondition condition;

	public int getTemperatureFahrenheit() {
		return temperatureFahrenheit;
	}

	public void setTemperatureFahrenheit(int temperatureFahrenheit) {
		this.temperatureFahrenheit = temperatureFahrenheit;
	}

	public int getTemperatureCelsius() {
		return WeatherConditionBuilder.toCelsius(temperatureFahrenheit);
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
			return new JSONObject().put("fahrenheit", temperatureFahrenheit).putOpt("condition", condition == null ? null : condition.name());
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		// A missing temperature reads as 0 and a missing condition as null, so an empty object
		// gives 0 Fahrenheit, which converts to -18 Celsius.
		temperatureFahrenheit = obj.optInt("fahrenheit");
		condition = WeatherConditionBuilder.readCondition(obj);
		return true;
	}
}
