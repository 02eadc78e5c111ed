package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by FlightListActivity only between onResume and onPause.
 */
class RefreshReceiver extends BroadcastReceiver {

	final FlightListActivity activity;

	RefreshReceiver(FlightListActivity flightListActivity) {
		activity = flightListActivity;
	}

	@Override
	public void onReceive(Context context, Intent i) {
		// Refresh broadcasts are currently ignored
	}

}
