/*
 * Holds a shared array of airline column names in the order _id, code, name.
 */
package com.sollaza.flightlib.widget;

public final class AirlineColumns {
	final static String[] columns = { "_id", "code", "name" };
}
