/*
 * Keeps the owning EditFlightDetailsFragment's confirmationNumber equal to the watched field's
 * full text, copying it on every text change so getConfirmationNumber returns the latest edit.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.text.TextWatcherAdapter;

final class ConfirmationTextWatcher extends TextWatcherAdapter {
    final EditFlightDetailsFragment owner;

    ConfirmationTextWatcher(EditFlightDetailsFragment owner) {
        this.owner = owner;
    }

    @Override  // com.sollaza.android.text.TextWatcherAdapter
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.owner.confirmationNumber = s.toString();
    }
}
