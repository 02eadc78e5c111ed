/*
 * Listens to the unfold animation. At its start it reports unfold start and sets transitioning; at
 * its end it clears the flag, sets progress to 1, or to 0 if the animation was cancelled, and
 * finishes the capture.
 */
package com.sollaza.flighttrack.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class UnfoldEndListener extends AnimatorListenerAdapter {
	final UnfoldStartRunnable owner;

	UnfoldEndListener(UnfoldStartRunnable owner) {
		this.owner = owner;
	}

	private boolean cancelled = false;

	@Override
	public final void onAnimationStart(Animator animation) {
		owner.owner.callbacks.onUnfoldStart();
		owner.owner.transitioning = true;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		owner.owner.transitioning = false;
		owner.owner.setUnfoldProgress(cancelled ? 0f : 1f);
		owner.owner.finishCapture();
	}
}
