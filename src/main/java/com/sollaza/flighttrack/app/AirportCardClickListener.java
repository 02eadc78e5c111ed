/*
 * Forwards taps on an airport card to the hosting activity's onInfoClicked, but only when that
 * host is a TripDetailActivity.
 */
package com.sollaza.flighttrack.app;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class AirportCardClickListener implements View.OnClickListener {
    final AirportCardFragment card;

    AirportCardClickListener(final AirportCardFragment card) {
        this.card = card;
    }

    @Override
    public final void onClick(final View v) {
        final FragmentActivity activity = card.getActivity();
        // getActivity() returns null once the fragment is detached, and instanceof is false for
        // null, so a late tap does nothing.
        if (activity instanceof TripDetailActivity) {
            ((TripDetailActivity) activity).onInfoClicked();
        }
	}
}
