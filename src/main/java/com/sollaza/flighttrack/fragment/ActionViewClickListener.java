package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * Routes taps on the add-trip action view through the same onOptionsItemSelected(MenuItem) path as a menu selection.
 */
final class ActionViewClickListener implements View.OnClickListener {
	final TripListFragment owner;

	ActionViewClickListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.onOptionsItemSelected(owner.mActionMenuItem);
	}
}
