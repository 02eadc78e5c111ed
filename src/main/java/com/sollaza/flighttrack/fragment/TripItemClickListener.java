/*
 * Forwards list row clicks to TripListFragment.onTripItemClick(View, int), which looks up the trip
 * by position and hands it to the host.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.widget.AdapterView;

final class TripItemClickListener implements AdapterView.OnItemClickListener {
	final TripListFragment owner;

	TripItemClickListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.onTripItemClick(view, position);
	}
}
