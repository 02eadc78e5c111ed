package com.sollaza.flightlib.widget;

/**
 * Same names and order as AirportAdapter's columns, which getView reads by index 1 to 5.
 */
public final class AirportColumns {
	final static String[] columns = { "_id", "code", "name", "city", "stateCode", "countryCode" };
}
