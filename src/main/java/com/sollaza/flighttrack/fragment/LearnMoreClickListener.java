/*
 * Handles the empty state's learn-more button. It records the Universal_Learn_More analytics
 * event, then shows a ChoiceDialogFragment through the owner's fragment manager under the tag
 * DIALOG.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.dialog.ChoiceDialogFragment;

final class LearnMoreClickListener implements View.OnClickListener {
	final TripListFragment owner;

	LearnMoreClickListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		com.analytics.events.EventTracker.markEvent("Universal_Learn_More");

		ChoiceDialogFragment cdf = new ChoiceDialogFragment();
		cdf.show(owner.getFragmentManager(), "DIALOG");
	}
}
