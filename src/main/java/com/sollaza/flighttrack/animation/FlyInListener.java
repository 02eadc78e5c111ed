/*
 * Listener for BoardHeaderView's fly-in animator. It makes the animated view visible when the
 * animation starts and starts the radar drawable when it ends, as long as the owner's shared
 * cancelled flag is clear. On every end it also drops the animator from the owner's tracking list.
 */
package com.sollaza.flighttrack.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FlyInListener extends AnimatorListenerAdapter {
	final BoardHeaderView owner;
	final Runnable endCallback;
	final Animator animator;
	
	FlyInListener(BoardHeaderView owner, Animator animator) {
		this.owner = owner; this.endCallback = null; this.animator = animator;
	}
	@Override
	public final void onAnimationStart(Animator animation) {
		if (!owner.cancelled) {
			owner.animatedView.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public final void onAnimationCancel(Animator animator) {
		// The flag lives on the owner, so a cancel here also holds back FlyOutListener's callback.
		owner.cancelled = true;
	}
	@Override
	public final void onAnimationEnd(Animator animation) {
		if (!owner.cancelled) {
			owner.drawable.start();
			if (endCallback != null) {
				endCallback.run();
			}
		}
		// Runs even after a cancel, since Android reports onAnimationEnd after onAnimationCancel.
		owner.removeAnimator(animator);
	}
}
