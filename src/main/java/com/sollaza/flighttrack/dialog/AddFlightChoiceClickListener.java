/*
 * Routes a tap in the add-flight choice list to the fragment's listener, passing the same search
 * params either way. Item 0 calls onAddFlight and item 1 calls onAddTrip. Any other index, or a
 * null listener, does nothing.
 */
package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

import com.sollaza.flighttrack.data.SearchParams;

final class AddFlightChoiceClickListener implements DialogInterface.OnClickListener {
	final AddFlightChoiceDialogFragment fragment;
	final SearchParams searchParams;

	AddFlightChoiceClickListener(AddFlightChoiceDialogFragment fragment, SearchParams searchParams) {
		this.fragment = fragment;
		this.searchParams = searchParams;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (fragment.listener != null) {
			if (which == 0) {
				fragment.listener.onAddFlight(searchParams);
			}
			else if (which == 1) {
				fragment.listener.onAddTrip(searchParams);
			}
		}
	}

}
