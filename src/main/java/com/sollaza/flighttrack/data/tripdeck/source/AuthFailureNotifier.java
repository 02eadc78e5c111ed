/*
 * Posts a new Marker on the application bus when run; BaseTripDeck queues it on the main looper
 * after a 401.
 */
package com.sollaza.flighttrack.data.tripdeck.source;

import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.model.Marker;

final class AuthFailureNotifier implements Runnable {
	final BaseTripDeck owner;

	AuthFailureNotifier(BaseTripDeck owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		FlightTrackApp.getBus().post(new Marker());
	}
}
