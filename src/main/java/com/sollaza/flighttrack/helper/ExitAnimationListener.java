/*
 * Finishes the helper's exit fade by clearing activeAnimator and hiding the images, then runs the
 * end action unless the fade was cancelled.
 */
package com.sollaza.flighttrack.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ExitAnimationListener extends AnimatorListenerAdapter {

	final BigPlaneAnimationHelper helper;
	final Runnable endAction;

	ExitAnimationListener(BigPlaneAnimationHelper helper, Runnable exitTask) {
		this.helper = helper;
		this.endAction = exitTask;
	}

	private boolean cancelled = false;

	@Override
	public final void onAnimationCancel(Animator animation) {
		// Android calls onAnimationEnd after a cancel too; this flag skips the end action.
		cancelled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		helper.activeAnimator = null;
		helper.resetAnimations();
		if (!cancelled && endAction != null) {
			endAction.run();
		}
	}
}
