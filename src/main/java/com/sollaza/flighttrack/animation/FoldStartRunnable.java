/*
 * Follow-up run after a fold's snapshot is ready: animates unfold progress from its current value
 * to 0 over 500 ms with the cosine overshoot curve.
 */
package com.sollaza.flighttrack.animation;

import android.animation.ObjectAnimator;

final class FoldStartRunnable implements Runnable {
	final FoldController owner;

	FoldStartRunnable(FoldController owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.animator = ObjectAnimator.ofFloat(owner, FoldController.UNFOLD_PERCENT, 0f);
		int duration = 500;
		owner.animator.setDuration(duration);
		owner.animator.setInterpolator(owner.overshootInterpolator);
		owner.animator.addListener(new FoldEndListener(this));
		owner.animator.start();
	}
}
