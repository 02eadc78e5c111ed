package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * Slides the info panel out left and brings the submit button and email field in from the right.
 */
final class SlideInClickListener implements View.OnClickListener {
	final TripSyncSignInFragment fragment;
	final View informationPanelView;

	SlideInClickListener(TripSyncSignInFragment fragment, View informationPanelView) {
		this.fragment = fragment;
		this.informationPanelView = informationPanelView;
	}

	@Override
	public void onClick(View view) {
		// Slide the information panel out to the left.
		float translationX = informationPanelView.getWidth();
		informationPanelView.animate()
			.translationX(-translationX)
			.alpha(0);

		// Slide the submit button in from the right.
		fragment.submitButton.setTranslationX(translationX);

		fragment.submitButton.animate()
			.translationX(0)
			.alpha(1);

		// Adjust padding so email field text is not below button
		fragment.emailField.setPadding(fragment.emailField.getPaddingLeft(), fragment.emailField.getPaddingTop(),
			fragment.emailField.getPaddingRight() + fragment.submitButton.getWidth()
			, fragment.emailField.getPaddingBottom());

		fragment.emailField.setTranslationX(translationX);

		fragment.emailField.animate()
			.translationX(0)
			.alpha(1)
			.setListener(new SlideAnimationListener(this));
	}
}
