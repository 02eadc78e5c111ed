/*
 * Listens to the mid-range fling animation toward endValue, reporting fold start for a target of 0
 * and unfold start otherwise, and sets transitioning while it runs.
 */
package com.sollaza.flighttrack.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FoldStateListener extends AnimatorListenerAdapter {
	final FoldController owner;
	final float endValue;

	FoldStateListener(FoldController owner, float endValue) {
		this.owner = owner;
		this.endValue = endValue;
	}

	private boolean cancelled = false;

	@Override
	public final void onAnimationStart(Animator animation) {
		owner.transitioning = true;

		if (endValue == 0f) {
			owner.callbacks.onFoldStart();
		}
		else {
			owner.callbacks.onUnfoldStart();
		}
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		owner.transitioning = false;
		// A cancelled animation ends folded at 0 whatever its target; otherwise progress snaps to
		// endValue before the capture completes.
		owner.setUnfoldProgress(cancelled ? 0f : endValue);
		owner.finishCapture();
	}
}
