package com.sollaza.flightlib.data.db;

import android.sax.EndTextElementListener;

/**
 * The period counts the forecast days from 1 (today); the day index counts from 0.
 */
final class PeriodListener implements EndTextElementListener {

	final WundergroundParser parser;

	PeriodListener(WundergroundParser parser) {
		this.parser = parser;
	}

	@Override
	public final void end(String body) {
		parser.dayIndex = parseInt(body, 0) - 1;
	}

	static int parseInt(String body, int fallback) {
		try {
			return Integer.parseInt(body.trim());
		}
		catch (NumberFormatException e) {
			return fallback;
		}
	}

}
