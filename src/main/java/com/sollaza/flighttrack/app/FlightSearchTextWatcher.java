package com.sollaza.flighttrack.app;

import android.text.Editable;
import android.text.TextWatcher;

final class FlightSearchTextWatcher implements TextWatcher {
    final FlightSearchFragment fragment;

    FlightSearchTextWatcher(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Do nothing.
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Do nothing.
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Typing hides the search icon and stops shake detection. Clearing the field shows the
        // icon again and restarts shake detection only in the home state.
        if (s.length() > 0) {
            fragment.stopShakeListener();
            fragment.clearInputIcon();
        }
        else {
            if (fragment.editState == FlightSearchFragment.stateHome) {
                fragment.startShakeListener();
            }
            fragment.showInputIcon();
        }
        // The adapter is given the text on every change, including an empty one.
        fragment.searchAdapter.applyFilter(s);
        // The scroll to the top is skipped when getView() returns null.
        if (fragment.getView() != null) {
            fragment.getListView().smoothScrollToPosition(0);
        }
    }
}
