/*
 * Copies the watched field's full text into the owning EditFlightDetailsFragment's seatNumber on
 * every change, so getSeatNumber returns the latest edit.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.text.TextWatcherAdapter;

final class SeatTextWatcher extends TextWatcherAdapter {
    final EditFlightDetailsFragment owner;

    SeatTextWatcher(EditFlightDetailsFragment owner) {
        this.owner = owner;
    }

    @Override  // com.sollaza.android.text.TextWatcherAdapter
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.owner.seatNumber = s.toString();
    }
}
