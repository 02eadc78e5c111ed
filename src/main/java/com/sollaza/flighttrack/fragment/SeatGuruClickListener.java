/*
 * Handles the alternate header button. When the header binder is showing its alternate state, it
 * logs 1 and opens SeatGuruActivity for the flight; otherwise it logs 0 and shows the seat map
 * message dialog.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.SeatGuruActivity;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;
import com.sollaza.flighttrack.utils.Analytics;

final class SeatGuruClickListener implements View.OnClickListener {

	final FlightDetailFragment fragment;

	SeatGuruClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.detailHelper.isShowingAlternate()) {
			Analytics.trackSeatMap(fragment.getActivity(), 1);
			fragment.startActivity(SeatGuruActivity.createIntent(fragment.getActivity(), fragment.flight));
		}
		else {
			Analytics.trackSeatMap(fragment.getActivity(), 0);
			MessageDialogFragment.newInstance(0, R.string.seat_map_message).show(fragment.getFragmentManager(),
					"DIALOG");
		}
	}

}
