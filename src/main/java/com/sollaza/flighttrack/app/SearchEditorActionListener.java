/*
 * Handles the keyboard action key in the flight search field. The outcome depends on the
 * fragment's edit state and search type.
 */
package com.sollaza.flighttrack.app;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final FlightSearchFragment fragment;

    SearchEditorActionListener(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        boolean handled = false;

        // In airline search on the origin step, the typed text becomes the flight number whatever
        // the action. The listener then returns false, so the default editor handling also runs.
        if (fragment.editState == FlightSearchFragment.stateOrigin
                && fragment.searchType == FlightSearchFragment.searchTypeAirline) {
            // On the flight number field, take the typed text as the flight number.
            fragment.setFlightNumber(fragment.inputField.getText().toString());
        }
        else if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            // Done or Next acts like a tap on list row 0 with no view and id -1, which selects the
            // first suggestion. Any other action is left unhandled.
            fragment.onListItemClick(fragment.getListView(), null, 0, -1L);
            handled = true;
        }

        return handled;
    }
}
