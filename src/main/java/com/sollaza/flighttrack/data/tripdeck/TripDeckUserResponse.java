/*
 * Response wrapper whose data field holds one user, read and set through getUser.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckUserResponse extends TripDeckResponse {
	private TripDeckUser data;

	public TripDeckUser getUser() {
		return data;
	}

	public void setUser(TripDeckUser user) {
		data = user;
	}
}
