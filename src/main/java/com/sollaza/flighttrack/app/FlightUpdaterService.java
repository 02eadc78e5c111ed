package com.sollaza.flighttrack.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sollaza.android.util.HttpUtils;

/**
 * Started by the update alarm. Runs one FlightUpdateTask at a time and stops when it ends.
 */
public final class FlightUpdaterService extends Service {

	boolean updating = false;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// An alarm that fires during a running update is dropped.
		if (!updating) {
			updating = true;
			FlightTrackApp app = (FlightTrackApp) getApplication();
			// Online the update runs now. Offline, a backgrounded app waits to be resumed, which
			// refreshes a stale app, and an app in use tries again later.
			new FlightUpdateTask(this).execute(HttpUtils.isNetworkAvailable(this), !app.active);
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
