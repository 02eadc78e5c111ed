package com.sollaza.flighttrack.fragment;

import android.app.ActionBar;

import com.sollaza.flighttrack.data.ResourceSortKey;
import com.sollaza.flightlib.utils.TripUtils;

/**
 * Filters the list by the chosen key's priority and records the index so it survives onPause() and onSaveInstanceState().
 * It then reports the visible trip ids to the host.
 */
final class NavigationItemListener implements ActionBar.OnNavigationListener {
	final TripListFragment owner;

	NavigationItemListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onNavigationItemSelected(int itemPosition, long itemId) {
		ResourceSortKey sortKey = (ResourceSortKey) owner.mNavAdapter.getItem(itemPosition);

		//Filter trips based on the selected item
		owner.setTripFilter(sortKey.getTitleResId());
		
		owner.mSelectedNavIndex = itemPosition;

		((TripListHost) owner.getActivity()).onVisibleTripsChanged(TripUtils.getTripIds(owner.mTripAdapter
				.getVisibleTrips()));

		owner.mNavAdapter.notifyDataSetChanged();

		// Returning true marks the selection as handled.
		return true;
	}
}
