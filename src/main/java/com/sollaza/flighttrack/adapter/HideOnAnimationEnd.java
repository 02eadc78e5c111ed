/*
 * Once a row overlay's fade to transparent finishes, sets that overlay to GONE so it stops taking
 * layout space and touches.
 */
package com.sollaza.flighttrack.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnAnimationEnd extends AnimatorListenerAdapter {
	final TerminalRowsHolder holder;
	final int index;

	HideOnAnimationEnd(TerminalRowsHolder holder, int index) {
		this.holder = holder;
		this.index = index;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		holder.rowViews[index].setVisibility(View.GONE);
	}
}
