package com.sollaza.flightlib.data.db;

import android.sax.EndTextElementListener;

import com.sollaza.flightlib.data.WeatherConditionBuilder;

/**
 * Maps the current conditions text as ConditionTextListener maps a forecast day's, into the
 * current period.
 */
final class ConditionFullListener implements EndTextElementListener {

	final WundergroundParser parser;

	ConditionFullListener(WundergroundParser parser) {
		this.parser = parser;
	}

	@Override
	public final void end(String body) {
		WeatherConditionBuilder day = parser.builder;
		parser.builder = new WeatherConditionBuilder();
		new ConditionTextListener(parser).end(body);
		parser.period.setCondition(parser.builder.getCondition());
		parser.builder = day;
	}

}
