/*
 * Plays a follow-up animation when the intro animation set finishes, unless that set was
 * cancelled. It swaps a freshly inflated icon into the add-trip menu item and bounces it with
 * shrinking hops. At the same moment it squashes the indicator image and later fades it out.
 * ActionViewRestoreListener puts the item's original action view back when the bounce ends.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.sollaza.flighttrack.utils.FragmentUtils;

final class ActionIconBounceListener extends AnimatorListenerAdapter {
	final IntroAnimationRunnable runner;
	final ImageView actionIcon;
	/**
	 * Set by onAnimationCancel(). The framework still calls onAnimationEnd() after a cancel, so
	 * this flag is what skips the bounce.
	 */
	private boolean cancelled = false;

	ActionIconBounceListener(IntroAnimationRunnable runner, ImageView actionIcon) {
		super();
		this.runner = runner;
		this.actionIcon = actionIcon;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (!cancelled && actionIcon != null
				&& ((TripListFragment) runner.owner).mActionMenuItem != null) {
			final View actionView = ((TripListFragment) runner.owner).mActionMenuItem.getActionView();
			((TripListFragment) runner.owner).mActionMenuItem.setActionView(actionIcon);
			// The value is negative, so each keyframe moves the icon up. With a 56 px action bar
			// the hops peak at -56, -28, -14, -7 and -3.5 px, and the icon returns to 0 between
			// them.
			final float height = -FragmentUtils.getActionBarHeight(runner.owner.getActivity());

			ObjectAnimator icAnim = ObjectAnimator.ofFloat(actionIcon, View.TRANSLATION_Y, 0.f, height, 0.f,
					height / 2, 0.f, height / 4,
					0.f, height / 8, 0.f, height / 16, 0.f);
			icAnim.addListener(new ActionViewRestoreListener(this, actionView));
			icAnim.setDuration(500);
			icAnim.setInterpolator(new AccelerateInterpolator(0.75f));

			Animator bAnim = ObjectAnimator
					.ofPropertyValuesHolder(runner.owner.mIndicatorImage,
							PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1.f),
							PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, .9f, 1.f));
			bAnim.setInterpolator(new DecelerateInterpolator());
			bAnim.setDuration(250);

			Animator fadeOutAnim = ObjectAnimator.ofFloat(runner.owner.mIndicatorImage, "alpha", 0f);
			// The fade starts after both the 500 ms bounce and the 250 ms squash have finished.
			fadeOutAnim.setStartDelay(750);

			AnimatorSet as = new AnimatorSet();
			as.playTogether(icAnim, bAnim, fadeOutAnim);
			as.start();
		}
	}
}
