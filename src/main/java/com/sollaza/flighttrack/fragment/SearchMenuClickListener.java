package com.sollaza.flighttrack.fragment;

import android.view.MenuItem;
import android.view.View;

/**
 * Routes taps on the search action view through the same onOptionsItemSelected(MenuItem) path as a
 * menu selection.
 */
final class SearchMenuClickListener implements View.OnClickListener {
	final FlightListFragment owner;
	final MenuItem item;

	SearchMenuClickListener(FlightListFragment owner, MenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		owner.onOptionsItemSelected(item);
	}
}
