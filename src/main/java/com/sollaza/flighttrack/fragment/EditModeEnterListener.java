/*
 * Finishes the enter-edit-mode animation: the edit link and edit container become visible as the
 * slide-in starts, and the back button and flight number label become invisible once their
 * fade-out ends.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class EditModeEnterListener extends AnimatorListenerAdapter {

	final FlightDetailFragment fragment;

	EditModeEnterListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		fragment.editLink.setVisibility(View.VISIBLE);
		fragment.editContainerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		fragment.backButton.setVisibility(View.INVISIBLE);
		fragment.flightNumberLabel.setVisibility(View.INVISIBLE);
	}
}
