package com.sollaza.flightlib.data.db;

import android.sax.EndTextElementListener;

/**
 * Stores the current temperature in Fahrenheit in the current period.
 */
final class CurrentTempListener implements EndTextElementListener {

	final WundergroundParser parser;

	CurrentTempListener(WundergroundParser parser) {
		this.parser = parser;
	}

	@Override
	public final void end(String body) {
		parser.period.setTemperatureFahrenheit(PeriodListener.parseInt(body, 0));
	}

}
