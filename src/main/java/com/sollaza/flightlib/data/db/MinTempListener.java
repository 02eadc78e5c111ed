/*
 * Stores the element's number as the low of the day builder made at each forecastday start;
 * non-integers store 0.
 */
package com.sollaza.flightlib.data.db;

import android.sax.EndTextElementListener;

final class MinTempListener implements EndTextElementListener {

	final WundergroundParser parser;

	MinTempListener(WundergroundParser parser) {
		this.parser = parser;
	}

	@Override
	public final void end(String body) {
		parser.builder.setLowFahrenheit(PeriodListener.parseInt(body, 0));
	}

}
