/*
 * Listens to the fold animation. At its start it reports fold start and sets transitioning; at its
 * end it clears the flag, pins progress at 0 and finishes the capture.
 */
package com.sollaza.flighttrack.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FoldEndListener extends AnimatorListenerAdapter {
	final FoldStartRunnable owner;

	FoldEndListener(FoldStartRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		owner.owner.callbacks.onFoldStart();
		owner.owner.transitioning = true;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		owner.owner.transitioning = false;
		owner.owner.setUnfoldProgress(0f);
		owner.owner.finishCapture();
	}
}
