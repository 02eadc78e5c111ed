package com.sollaza.flighttrack.adapter;

import android.view.View;

/**
 * Runnable used to hide the rightPanel once the animation completes.
 **/
final class HideSummaryRunnable implements Runnable {

    final FlightListAdapter adapter;

    HideSummaryRunnable(FlightListAdapter fla) {
        adapter = fla;
    }

    @Override
    public final void run() {
        // The panel is hidden before the adapter's animating flag is cleared.
        adapter.headerHolder.rightPanel.setVisibility(View.GONE);
        FlightListAdapter.stopAnimating(adapter);
     }

 }
