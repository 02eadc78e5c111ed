package com.sollaza.flighttrack.sync;

import android.content.Context;

/**
 * Concrete sync adapter created by {@link SyncService}.
 */
public final class FlightTrackSyncAdapter extends TripSyncAdapter {
	/**
	 * Adds nothing; all sync behaviour lives in TripSyncAdapter.
	 */
	public FlightTrackSyncAdapter(Context context) {
		super(context);
	}
}
