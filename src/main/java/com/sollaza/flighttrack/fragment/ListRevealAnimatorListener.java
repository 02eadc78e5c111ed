package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ListView;

/**
 * Shows the list and its header as their reveal starts, and keeps the delay row in place once it
 * ends.
 */
final class ListRevealAnimatorListener extends AnimatorListenerAdapter {
	final TabletAirportDetailFragment fragment;
	final ListView list;
	final View header;

	ListRevealAnimatorListener(TabletAirportDetailFragment fragment, ListView list, View header) {
		this.fragment = fragment;
		this.list = list;
		this.header = header;
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		list.setVisibility(View.VISIBLE);
		header.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (fragment.getView() != null) {
			fragment.scrollToDelayRow();
		}
	}
}
