/*
 * Redraws a flight stats fragment's panels on each broadcast, but only while the fragment is
 * attached to an activity.
 */
package com.sollaza.flighttrack.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FlightStatsReceiver extends BroadcastReceiver {
	final FlightStatsFragment fragment;

	FlightStatsReceiver(FlightStatsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (fragment.getActivity() != null) {
			FlightStatsFragment.refreshPanels(fragment);
		}
	}
}
