package com.sollaza.android.util;

/**
 * Thrown when a fragment needs a listener that neither its parents nor its activity implement.
 */
public class FragmentListenerNotFoundException extends RuntimeException {
	public FragmentListenerNotFoundException(String message) {
		super(message);
	}
}
