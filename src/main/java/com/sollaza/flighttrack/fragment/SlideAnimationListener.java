package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sollaza.android.util.UiUtils;

/**
 * Runs once the email field has slid into place, so the keyboard appears over the final layout.
 */
final class SlideAnimationListener extends AnimatorListenerAdapter {
	final SlideInClickListener parent;

	SlideAnimationListener(SlideInClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// When this is done, get focus in the email field, and bring back the keyboard.
		parent.fragment.emailField.requestFocus();
		UiUtils.showSoftInput(parent.fragment.emailField);
	}
}
