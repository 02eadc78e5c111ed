package com.sollaza.flighttrack.adapter;

import android.view.View;

/**
 * Runnable used to hide the leftPanel once the animation completes.
 **/
final class HideDetailRunnable implements Runnable {

    final FlightListAdapter adapter;

    HideDetailRunnable(FlightListAdapter fla) {
        adapter = fla;
    }

    @Override
    public final void run() {
        // The panel is hidden before the adapter's animating flag is cleared.
        adapter.headerHolder.leftPanel.setVisibility(View.GONE);
        FlightListAdapter.stopAnimating(adapter);
     }

 }
