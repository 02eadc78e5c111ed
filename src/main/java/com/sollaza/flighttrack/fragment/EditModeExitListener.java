/*
 * Finishes the exit-edit-mode animation: the back button and flight number label become visible as
 * their fade-in starts, and the edit link and edit container become invisible once the slide-out
 * ends.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class EditModeExitListener extends AnimatorListenerAdapter {

	final FlightDetailFragment fragment;

	EditModeExitListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		fragment.backButton.setVisibility(View.VISIBLE);
		fragment.flightNumberLabel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		fragment.editLink.setVisibility(View.INVISIBLE);
		fragment.editContainerView.setVisibility(View.INVISIBLE);
	}
}
