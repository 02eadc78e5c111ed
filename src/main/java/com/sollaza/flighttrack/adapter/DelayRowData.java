package com.sollaza.flighttrack.adapter;

import com.sollaza.flightlib.data.Airport;

/**
 * Value of an airport row in the connection list: the airport and the layover before its next
 * flight, or Integer.MIN_VALUE when the row shows no time.
 */
public final class DelayRowData {
	public Airport airport;
	int delayMinutes;
}
