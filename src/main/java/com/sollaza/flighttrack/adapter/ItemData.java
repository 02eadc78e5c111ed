package com.sollaza.flighttrack.adapter;

/**
 * The data for each line item.
 * 
 */
public final class ItemData {
	public int start;
	public int end;
	protected int type;
	/**
	 * The value is untyped; SearchTextWatcher stores and reads it as a String.
	 */
	public Object value;
}
