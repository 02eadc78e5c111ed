/*
 * Background task run by FlightUpdaterService that decides between running a flight update now,
 * waiting, or rescheduling, then stops the service. The first parameter forces an update and the
 * second marks a refresh that waits for the app to come to the foreground.
 */
package com.sollaza.flighttrack.app;

import android.os.AsyncTask;

import com.sollaza.android.Log;

final class FlightUpdateTask extends AsyncTask {

    final FlightUpdaterService service;

    FlightUpdateTask(FlightUpdaterService service) {
        this.service = service;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Missing parameters count as false; forceShow wins when both are true, and with neither
        // the next update is rescheduled.
        boolean forceShow = params.length > 0 && (Boolean) params[0];
        boolean forceRefresh = params.length > 1 && (Boolean) params[1];

        boolean hasRefreshed = false;

        if (forceShow) {
            Log.d("Running background flight update...");
            hasRefreshed = ((FlightTrackApp) this.service.getApplication()).onScheduledUpdate();
        }
        else if (forceRefresh) {
            // Wait for the app to be foregrounded before checking
            // the server again. Do nothing for now
            Log.d("Waiting for app to be foregrounded before trying to refresh again...");
        }
        else {
            // Schedule next update for later
            Log.d("Reschedule flight update to try again later...");
            ((FlightTrackApp) this.service.getApplication()).scheduleNextUpdate();
        }

        return hasRefreshed;
    }

    @Override
    protected final void onPostExecute(Object o) {
        // Runs on the UI thread whatever doInBackground returned, clearing the service's flag
        // before the service stops itself.
        this.service.updating = false;
        this.service.stopSelf();
    }

}
