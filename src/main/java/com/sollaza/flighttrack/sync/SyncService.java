package com.sollaza.flighttrack.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that hands the sync adapter's binder to the system.
 */
public class SyncService extends Service {

	/**
	 * Static so every instance of the service hands out the same adapter; only read or set under
	 * lock.
	 */
	private static FlightTrackSyncAdapter adapter = null;
	private static final Object lock = new Object();

	@Override
	public void onCreate() {
		// Create the adapter only once, shared by all instances of the service
		synchronized (lock) {
			if (adapter == null) {
				adapter = new FlightTrackSyncAdapter(getApplicationContext());
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Relies on onCreate having run first.
		return adapter.getSyncAdapterBinder();
	}
}
