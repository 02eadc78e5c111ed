package com.sollaza.flighttrack.dialog;

// Implemented by listeners that can refresh their content.
public interface Refreshable {

	/**
	 * Called when the implementer should reload what it shows.
	 */
	public abstract void refresh();
}
