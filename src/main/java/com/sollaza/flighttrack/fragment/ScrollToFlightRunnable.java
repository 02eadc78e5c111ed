package com.sollaza.flighttrack.fragment;

import android.widget.ListView;

import com.sollaza.flighttrack.adapter.ConnectionListAdapter;

/**
 * Smoothly scrolls a list to the adapter's selected row; it is meant to be posted to the list so
 * it runs after layout.
 */
final class ScrollToFlightRunnable implements Runnable {
	final SideFlightListFragment fragment;
	final ListView listView;
	final ConnectionListAdapter adapter;

	ScrollToFlightRunnable(final SideFlightListFragment fragment, final ListView listView,
			final ConnectionListAdapter adapter) {
		this.fragment = fragment;
		this.listView = listView;
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// The position is looked up when the runnable runs, so a selection changed after posting
		// is the one scrolled to.
		listView.smoothScrollToPosition(adapter.findPositionById(adapter.getSelectedItemId()));
	}
}
