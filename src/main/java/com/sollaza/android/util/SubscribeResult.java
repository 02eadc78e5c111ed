package com.sollaza.android.util;

/**
 * Result of a mailing list subscribe operation
 */
public final class SubscribeResult {

	/**
	 * True if the operation was successful.
	 */
	public boolean success;

	/**
	 * If the operation was not successful, this will 
	 * contain a human-readable message of the error 
	 * that occurred.
	 */
	public String message;

}
