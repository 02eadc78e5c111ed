/*
 * When the bounce animation ends, this puts the action view that was saved before the swap back on
 * the add-trip menu item.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ActionViewRestoreListener extends AnimatorListenerAdapter {
	final ActionIconBounceListener parent;
	final View actionView;

	ActionViewRestoreListener(ActionIconBounceListener parent, View actionView) {
		super();
		this.parent = parent;
		this.actionView = actionView;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		((TripListFragment) parent.runner.owner).mActionMenuItem.setActionView(actionView);
	}
}
