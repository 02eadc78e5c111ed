/*
 * Stores a downloaded flight list on the owning manager, sorted by FlightDateComparator with the
 * owner's departures flag, and stamps the update time before notifying the owner's listener.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.data.FlightDateComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

final class ListLoadCallback implements OnDownloadComplete {
	final FlightBoardDownloadManager owner;
	ListLoadCallback(FlightBoardDownloadManager owner2) {
		owner = owner2;
	}

	@Override
	public final void onResult(Object object) {
		owner.flights = (ArrayList) object;
		if (owner.flights != null) {
			owner.lastUpdated = Calendar.getInstance().getTimeInMillis();
			Collections.sort(owner.flights, new FlightDateComparator(owner.departures));
		} else {
			// A null result marks the owner as never updated instead of sorting.
			owner.lastUpdated = -1;
		}

		// Callback indicating that we are done updating the flights
		if (owner.listener != null) {
			owner.listener.onLoaded(owner);
		}
	}
}
