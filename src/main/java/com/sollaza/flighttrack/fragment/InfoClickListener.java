package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.MessageUtils;
import com.sollaza.flighttrack.R;

final class InfoClickListener implements View.OnClickListener {

	final FlightDetailFragment fragment;

	InfoClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Attached only when isPulpo. Opens the pulpo_help_message text in a dialog.
		MessageUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.pulpo_help_message));
	}
}
