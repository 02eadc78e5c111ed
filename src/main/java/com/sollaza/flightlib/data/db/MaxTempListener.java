/*
 * Stores the element's number as the current day's Fahrenheit high; text that is not an integer
 * stores 0.
 */
package com.sollaza.flightlib.data.db;

import android.sax.EndTextElementListener;

final class MaxTempListener implements EndTextElementListener {

	final WundergroundParser parser;

	MaxTempListener(WundergroundParser parser) {
		this.parser = parser;
	}

	@Override
	public final void end(String body) {
		parser.builder.setHighFahrenheit(PeriodListener.parseInt(body, 0));
	}

}
