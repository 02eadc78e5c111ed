package com.sollaza.flightlib.data;

import java.io.Serializable;

/**
 * The current conditions: a temperature and a condition.
 */
public class WeatherPeriod implements Serializable {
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
}
