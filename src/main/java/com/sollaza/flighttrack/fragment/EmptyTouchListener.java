/*
 * Returns true for every touch, so events that reach the empty view are consumed and go no
 * further.
 */
package com.sollaza.flighttrack.fragment;

import android.view.MotionEvent;
import android.view.View;

final class EmptyTouchListener implements View.OnTouchListener {
	final TripListFragment owner;

	EmptyTouchListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
