/*
 * Refreshes the airport card's time text on each broadcast it receives by calling updateTimeText
 * on the fragment it was built with.
 */
package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AirportCardTimeTickReceiver extends BroadcastReceiver {
    final AirportCardFragment fragment;

    AirportCardTimeTickReceiver(final AirportCardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.fragment.updateTimeText();
    }
}
