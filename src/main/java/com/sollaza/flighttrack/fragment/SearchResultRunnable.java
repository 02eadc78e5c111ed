/*
 * Posted onto the flight list when a search result arrives for a cloud trip; when run, it passes
 * the result to showSearchResults with forward set to true.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.data.SearchParams;

final class SearchResultRunnable implements Runnable {
	final FlightListFragment fragment;
	final SearchParams search;

	SearchResultRunnable(FlightListFragment fragment, SearchParams search) {
		this.fragment = fragment;
		this.search = search;
	}

	@Override
	public final void run() {
		fragment.showSearchResults(search, true);
	}
}
