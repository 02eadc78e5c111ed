package com.sollaza.flightlib.data;

/**
 * An airline code and a flight number, e.g. "UA" and "123".
 */
public class FlightNumber {
	public String airlineCode;
	public String number;
}
