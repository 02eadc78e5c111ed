/*
 * Follow-up run after an unfold's snapshot is ready: animates unfold progress from its current
 * value to 1 over 500 ms with the cosine overshoot curve.
 */
package com.sollaza.flighttrack.animation;

import android.animation.ObjectAnimator;

final class UnfoldStartRunnable implements Runnable {
	final FoldController owner;

	UnfoldStartRunnable(FoldController owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.animator = ObjectAnimator.ofFloat(owner, FoldController.UNFOLD_PERCENT, 1f);
		int duration = 500;
		owner.animator.setDuration(duration);
		owner.animator.setInterpolator(owner.overshootInterpolator);
		owner.animator.addListener(new UnfoldEndListener(this));
		owner.animator.start();
	}
}
