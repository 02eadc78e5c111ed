/*
 * Listener for BoardHeaderView's fly-out animator. Each end, cancelled or not, stops the radar and
 * hides the view, but the caller's callback runs only when no cancel was recorded.
 */
package com.sollaza.flighttrack.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sollaza.flighttrack.utils.ViewAnimations;

final class FlyOutListener extends AnimatorListenerAdapter {
	final BoardHeaderView owner;
	final Runnable endCallback;
	final Animator animator;
	
	FlyOutListener(BoardHeaderView owner, Runnable endCallback, Animator animator) {
		this.owner = owner; this.endCallback = endCallback; this.animator = animator;
	}
	@Override
	public final void onAnimationCancel(Animator animator) {
		owner.cancelled = true;
	}
	@Override
	public final void onAnimationEnd(Animator animation) {
		// Stopping and hiding happen even on cancel, so the header never stays half-shown and
		// spinning.
		owner.drawable.stop();
		ViewAnimations.hide(owner.animatedView);
		if (!owner.cancelled && endCallback != null) {
			endCallback.run();
		}
		owner.removeAnimator(animator);
	}
}
