/*
 * Handles refresh broadcasts for one of two activities, chosen by the constructor used; the other
 * field stays null. For a trip detail activity, it looks up the current copy of the shown trip in
 * the application and reloads it. If that trip no longer exists, it opens the trip list instead.
 */
package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollaza.flightlib.data.Trip;

/**
 * Registered by FlightListActivity or TripDetailActivity only between onResume and onPause.
 */
class RefreshReceiver extends BroadcastReceiver {

	final FlightListActivity activity;
	private final TripDetailActivity tripActivity;

	RefreshReceiver(FlightListActivity flightListActivity) {
		activity = flightListActivity;
		tripActivity = null;
	}

	RefreshReceiver(TripDetailActivity tripDetailActivity) {
		activity = null;
		tripActivity = tripDetailActivity;
	}

	@Override
	public void onReceive(Context context, Intent i) {
		// FlightListActivity ignores refresh broadcasts; TripDetailActivity re-applies its trip
		if (tripActivity != null) {
			Trip updatedTrip = ((FlightTrackApp) tripActivity.getApplication()).findExistingTrip(tripActivity.trip);
			if (updatedTrip != null) {
				tripActivity.loadTrip(updatedTrip);
			}
			else {
				tripActivity.startActivity(TripListActivity.createIntent(tripActivity));
			}
		}
	}

}
