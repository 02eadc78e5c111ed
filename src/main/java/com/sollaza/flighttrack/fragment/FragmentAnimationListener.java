/*
 * Starts the fragment's list animation as soon as the watched view animation begins, so the two
 * run together; repeat and end events are ignored.
 */
package com.sollaza.flighttrack.fragment;

import android.view.animation.Animation;

final class FragmentAnimationListener implements Animation.AnimationListener {
	final TabletAirportDetailFragment fragment;

	FragmentAnimationListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.animateListIn();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) { /* do nothing */ }

	@Override
	public final void onAnimationEnd(Animation animation) { /* do nothing */ }
}
