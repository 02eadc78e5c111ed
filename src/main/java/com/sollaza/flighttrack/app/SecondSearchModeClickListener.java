/*
 * Click handler that rewinds the flight search fragment to its origin state through rewindToState.
 */
package com.sollaza.flighttrack.app;

import android.view.View;

final class SecondSearchModeClickListener implements View.OnClickListener {
    final FlightSearchFragment fragment;

    SecondSearchModeClickListener(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.rewindToState(FlightSearchFragment.stateOrigin);
    }
}
