/*
 * Stores the chosen date in the search parameters, then passes the whole parameter object to the
 * form controller so it can show it.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.android.time.widget.OnDateSelectedListener;

import org.joda.time.LocalDate;

final class SearchDateListener implements OnDateSelectedListener {
    final FlightSearchFragment fragment;

    SearchDateListener(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(final LocalDate date) {
        // The assignment must come first because setDate reads the date from searchParams.
        fragment.searchParams.date = date;
        fragment.formController.setDate(fragment.searchParams);
    }
}
