/*
 * Holds a user's ids and opt-in flag, which have no accessors here, and the emails exposed through
 * getEmails.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckUser {
	private int tpid;
	private int userId;
	private long tuid;
	private boolean optedIn;
	private TripDeckUserEmail[] emails;

	public TripDeckUserEmail[] getEmails() {
		return emails;
	}

	public void setEmails(TripDeckUserEmail[] emails) {
		this.emails = emails;
	}
}
