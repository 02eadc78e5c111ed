package com.sollaza.flightlib.data;

/**
 * A terminal of an airport.
 */
public class Terminal {
	public String name;
}
