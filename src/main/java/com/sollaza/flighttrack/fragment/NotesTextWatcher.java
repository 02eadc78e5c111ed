/*
 * Copies the watched field's full text into the owning EditFlightDetailsFragment's notes on every
 * change, so getNotes returns the latest edit.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.text.TextWatcherAdapter;

final class NotesTextWatcher extends TextWatcherAdapter {
    final EditFlightDetailsFragment owner;

    NotesTextWatcher(EditFlightDetailsFragment owner) {
        this.owner = owner;
    }

    @Override  // com.sollaza.android.text.TextWatcherAdapter
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.owner.notes = s.toString();
    }
}
