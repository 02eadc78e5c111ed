/*
 * Builds an error response with code "error" and the single message "version mismatch".
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckVersionMismatchResponse extends TripDeckResponse {
	public TripDeckVersionMismatchResponse() {
		code = "error";
		messages = new String[] { "version mismatch" };
	}
}
