package com.sollaza.flighttrack.fragment;

import android.widget.AbsListView;

/**
 * Smoothly scrolls a list view by a set distance.
 */
final class DelayedScrollRunnable implements Runnable {
	private AbsListView listView;
	private int distance = 0;

	public DelayedScrollRunnable() {
	}

	/**
	 * @param distance pixels to scroll by
	 */
	public final void setDistance(int distance) {
		this.distance = distance;
	}

	public final void setListView(AbsListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		// setListView must be called before this runs, or it throws NullPointerException. Distance
		// defaults to 0, and each scroll takes 500 ms.
		listView.smoothScrollBy(distance, 500);
	}
}
