package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Enabled only while flights are saved. A change of the clock or time zone moves every shown time
 * and the pending update alarm, so the flights are refreshed.
 */
public final class TimeChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		((FlightTrackApp) context.getApplicationContext()).requestRefresh();
	}
}
