/*
 * Click handler that rewinds the flight search fragment to its home state through rewindToState.
 */
package com.sollaza.flighttrack.app;

import android.view.View;

final class FirstSearchModeClickListener implements View.OnClickListener {
    final FlightSearchFragment fragment;

    FirstSearchModeClickListener(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.rewindToState(FlightSearchFragment.stateHome);
    }
}
