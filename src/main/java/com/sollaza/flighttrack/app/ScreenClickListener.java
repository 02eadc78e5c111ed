package com.sollaza.flighttrack.app;

import android.view.View;

/**
 * Tapping the date view rewinds the search fragment to its date form.
 */
final class ScreenClickListener implements View.OnClickListener {

    final FlightSearchFragment fragment;
    final SearchDateHolder holder;

    ScreenClickListener(SearchDateHolder holder, FlightSearchFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.holder.fragment.rewindToState(FlightSearchFragment.stateDateForm);
    }

}
