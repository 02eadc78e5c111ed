package com.sollaza.flightlib.data.db;

import android.sax.EndElementListener;

import com.sollaza.flightlib.data.WeatherForecast;

/**
 * When a forecastday closes, stores its day in the forecast at the index its period gave.
 */
final class ForecastDayEndListener implements EndElementListener {

	final WundergroundParser parser;
	final WeatherForecast result;

	ForecastDayEndListener(WundergroundParser parser, WeatherForecast result) {
		this.parser = parser;
		this.result = result;
	}

	@Override
	public final void end() {
		if (parser.dayIndex >= 0) {
			result.setDailyForecast(parser.dayIndex, parser.builder);
		}
	}

}
