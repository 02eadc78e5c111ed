package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.IntentUtils;
import com.sollaza.flighttrack.R;

final class InfoClickListener implements View.OnClickListener {

	final FlightDetailFragment fragment;

	InfoClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Attached only when isPulpo. Opens the pulpo_help_message text with IntentUtils.
		IntentUtils.open(fragment.getActivity(), fragment.getString(R.string.pulpo_help_message));
	}
}
