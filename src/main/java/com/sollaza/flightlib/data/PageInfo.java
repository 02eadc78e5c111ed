package com.sollaza.flightlib.data;

/**
 * A web page about a flight, e.g. its seat map.
 */
public class PageInfo {
	public String title;
	public String url;
	public boolean highlighted;
}
