/*
 * Android service that hands out the binder of a FlightTrackAccountAuthenticator; the lifecycle
 * runs onCreate before onBind, so the authenticator always exists when a client binds.
 */
package com.sollaza.flighttrack.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
	private FlightTrackAccountAuthenticator authenticator;

	@Override
	public void onCreate() {
		authenticator = new FlightTrackAccountAuthenticator(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}

}
