/*
 * Calls updateHeader on the tablet airport detail fragment for every broadcast it receives,
 * whatever the intent holds.
 */
package com.sollaza.flighttrack.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TabletAirportDetailReceiver extends BroadcastReceiver {
	final TabletAirportDetailFragment fragment;

	TabletAirportDetailReceiver(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.updateHeader();
	}
}
