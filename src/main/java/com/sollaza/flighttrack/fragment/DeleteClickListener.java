/*
 * Attached to the fragment's delete button; logs a share-trip event and shows a
 * ShareChooserFragment for the fragment's flight, with no fragment tag.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.dialog.ShareChooserFragment;
import com.sollaza.flighttrack.utils.Analytics;

final class DeleteClickListener implements View.OnClickListener {
	final FlightDetailFragment fragment;

	DeleteClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		Analytics.trackShareTrip(fragment.getActivity());
		ShareChooserFragment.newInstance(fragment.flight).show(fragment.getFragmentManager(), null);
	}

}
