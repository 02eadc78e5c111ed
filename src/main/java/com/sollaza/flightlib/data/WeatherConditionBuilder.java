package com.sollaza.flightlib.data;

import java.io.Serializable;

/**
 * One forecast day: its high, its low and its condition.
 */
public class WeatherConditionBuilder implements Serializable {
	private int highFahrenheit;
	private int lowFahrenheit;
	private WeatherCondition condition;

	static int toCelsius(int fahrenheit) {
		return Math.round((fahrenheit - 32) * 5 / 9f);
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
}
