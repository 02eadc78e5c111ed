package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollaza.flightlib.data.Trip;

class RefreshReceiver extends BroadcastReceiver {
    private final TripDetailActivity activity;

    RefreshReceiver(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetch the updated trip and re-apply it
        Trip updatedTrip = ((FlightTrackApp) activity.getApplication()).findExistingTrip(activity.trip);
        if (updatedTrip != null) {
            activity.loadTrip(updatedTrip);
        }
        else {
            // If the trip no longer exists, the trip list opens.
            Intent tripListIntent = TripListActivity.createIntent(activity);
            activity.startActivity(tripListIntent);
        }
    }
}
