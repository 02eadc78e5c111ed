/*
 * On a learn-more click, records a Universal_Learn_More event and shows a choice dialog through
 * the welcome fragment's fragment manager.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.analytics.events.EventTracker;
import com.sollaza.flighttrack.dialog.ChoiceDialogFragment;

final class WelcomeLearnMoreClickListener implements View.OnClickListener {
    final TripSyncWelcomeFragment owner;

    WelcomeLearnMoreClickListener(TripSyncWelcomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EventTracker.markEvent("Universal_Learn_More");
        ChoiceDialogFragment cdf = new ChoiceDialogFragment();
        // Each click creates and shows a new dialog under the tag DIALOG.
        cdf.show(owner.getFragmentManager(), "DIALOG");
    }
}
