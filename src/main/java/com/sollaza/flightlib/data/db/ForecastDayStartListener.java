package com.sollaza.flightlib.data.db;

import android.sax.StartElementListener;

import com.sollaza.flightlib.data.WeatherConditionBuilder;

import org.xml.sax.Attributes;

/**
 * Gives each forecastday element a new day and no day index until its period is read.
 */
final class ForecastDayStartListener implements StartElementListener {

	final WundergroundParser parser;

	ForecastDayStartListener(WundergroundParser parser) {
		this.parser = parser;
	}

	@Override
	public final void start(Attributes attributes) {
		parser.builder = new WeatherConditionBuilder();
		parser.dayIndex = -1;
	}

}
