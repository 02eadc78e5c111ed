package com.sollaza.flighttrack.data.tripdeck;

/**
 * Reply of the trip service: a code ("success" or "error") and any messages; subclasses add the
 * data payload.
 */
public class TripDeckResponse {
	protected String code;
	protected String[] messages;

	public String[] getMessages() {
		return messages != null ? messages : new String[0];
	}

	/**
	 * True only when the service said "success"; a bare response built on the client is a failure.
	 */
	public boolean isSimpleSuccess() {
		return "success".equalsIgnoreCase(code);
	}
}
