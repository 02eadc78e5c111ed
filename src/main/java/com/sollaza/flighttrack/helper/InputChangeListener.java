package com.sollaza.flighttrack.helper;

/**
 * Told when the text of a watched input changes.
 */
public interface InputChangeListener {
	void onInputChanged();
}
