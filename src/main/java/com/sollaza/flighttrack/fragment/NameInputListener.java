/*
 * Forwards each name-field change to InputChangeWatchers, passing the fragment's manager so that
 * the watchers tied to that manager are notified.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.helper.InputChangeListener;
import com.sollaza.flighttrack.helper.InputChangeWatchers;

final class NameInputListener implements InputChangeListener {
    final TripSyncSignupNameFragment nameFragment;

    NameInputListener(TripSyncSignupNameFragment fragment) {
        nameFragment = fragment;
    }

    @Override
    public final void onInputChanged() {
        InputChangeWatchers.notifyInputChanged(nameFragment.getFragmentManager());
    }
}
