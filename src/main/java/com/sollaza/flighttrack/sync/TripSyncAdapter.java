/*
 * Pushes locally changed trips to the trip service when the system runs a sync. onPerformSync
 * first checks service availability, then walks the rows whose dirtyFlag is "D". A row whose
 * deleteFlag is also "D" is deleted on the server and then locally, while any other row that has a
 * cloud id has its name uploaded. Rows whose push fails keep their dirty flag, so the same query
 * selects them again on the next sync. Saved flights are reloaded at the end.
 */
package com.sollaza.flighttrack.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.Database;
import com.sollaza.flighttrack.data.FlightStore;
import com.sollaza.flighttrack.data.TripDatabase;
import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckVersionMismatchResponse;
import com.sollaza.flighttrack.data.tripdeck.source.ExpediaTripDeck;
import com.sollaza.flighttrack.utils.PlayServicesChecker;

/**
 * Sync adapter that pushes dirty trips to the trip service: trips marked as deleted are removed
 * from the server and then locally, other dirty trips have their name uploaded.
 */
public class TripSyncAdapter extends AbstractThreadedSyncAdapter {

	public TripSyncAdapter(Context context) {
		// Passing true asks the framework to auto-initialize, so an account and authority whose
		// syncable state is still unknown are marked syncable rather than skipped.
		super(context, true);
	}

	@Override
	public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
		PlayServicesChecker checker = new PlayServicesChecker(getContext());
		// A result of 2 is counted as an auth error and 1 as an I/O error in the sync stats, and
		// nothing is pushed in either case; any other value runs the sync.
		switch (checker.checkAvailability()) {
		case 2:
			syncResult.stats.numAuthExceptions++;
			break;
		case 1:
			syncResult.stats.numIoExceptions++;
			break;
		default:
			String dirtySql = "SELECT tripId, tripCloudId, deleteFlag FROM trips "
					+ "WHERE dirtyFlag = ?";
			SQLiteDatabase db = Database.getWritable();
			Cursor dirtyCursor = db.rawQuery(dirtySql, new String[] { "D" });
			FlightTrackApp app = FlightTrackApp.getInstance();
			ExpediaTripDeck tripDeck = app.getTripDeck();
			while (dirtyCursor.moveToNext()) {
				String id = dirtyCursor.getString(0);
				String cloudId = dirtyCursor.getString(1);
				// Only a deleteFlag of exactly "D" means deletion; null or any other value falls
				// through to the name update.
				boolean isMarkedAsDeleted = "D".equals(dirtyCursor.getString(2));
				if (isMarkedAsDeleted) {
					boolean successfullyDeleted = false;
					//If we have no cloudId, just clean up local data
					if (cloudId == null) {
						successfullyDeleted = true;
					}
					else {
						try {
							TripDeckResponse response = tripDeck.deleteTrip(cloudId);
							// A null response is treated as a network problem and a non-success
							// response is logged; both leave the row dirty.
							if (response != null && response.isSimpleSuccess()) {
								successfullyDeleted = true;
							}
							else if (response != null) {
								Log.error("Failed to delete trip '" + cloudId + "': "
										+ TextUtils.join("; ", response.getMessages()));
							}
							else {
								Log.debug("Network problem while deleting trip '" + cloudId + "', will try again later.");
							}
						}
						catch (Exception e) {
							// An exception leaves successfullyDeleted false, so the local rows are
							// kept and the delete is attempted again on a later sync.
							Log.warn("Unable to delete trip '" + cloudId + "'", e);
						}
					}

					if (successfullyDeleted) {
						String[] idParams = new String[] {
								id
						};
						db.delete("trips", "tripId = ?", idParams);
						// The tripFlights links are removed before the purge, so this trip's
						// flights are no longer linked when it runs.
						db.delete("tripFlights", "tripId = ?", idParams);
						FlightStore.purgeUnusedFlights();
					}
				}
				else if (cloudId != null) {
					// Push the trip name to the server and clear the dirty flag on success
					Trip trip = TripDatabase.loadTripById(id);
					// Rows not marked deleted that have no cloud id are skipped and keep their
					// dirty flag.
					try {
						TripDeckResponse response = tripDeck.updateTripName(trip.getCloudId(), trip.getVersion(),
								trip.getName(getContext()));
						if (response != null && response.isSimpleSuccess()) {
							String[] args = {
									trip.getTripId()
							};
							// The flag is cleared only on a simple success; every other outcome
							// leaves the row selected for the next sync.
							db.execSQL("UPDATE trips SET dirtyFlag = NULL WHERE tripId = ?", args);
						}
						else if (response != null) {
							// A version mismatch is only a warning, and the row also stays dirty.
							if (response instanceof TripDeckVersionMismatchResponse) {
								Log.warn("Failed to update trip name: server version is newer and will overwrite local name on next refresh.");
							}
							else {
								Log.error("Failed to update trip name: " + TextUtils.join("; ", response.getMessages()));
							}
						}
						else {
							Log.debug("Network problem while updating trip name, will try again later.");
						}
					}
					catch (Exception e) {
						Log.warn("Unable to update trip name", e);
					}
				}
			}
			// Saved flights are refreshed after every sync that passed the availability check,
			// whether or not any push succeeded.
			dirtyCursor.close();

			// Reload trips
			((FlightTrackApp) getContext().getApplicationContext()).refreshSavedFlights();
		}
	}
}
