/*
 * Attached to the read-only title and subtitle texts; shows a message dialog with the tip title
 * and the edit-flight help text, tagged DIALOG.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;

final class ShowDialogClickListener implements View.OnClickListener {
	final FlightDetailFragment fragment;

	ShowDialogClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		MessageDialogFragment.newInstance(R.string.tip, R.string.edit_flight_help).show(fragment.getFragmentManager(), "DIALOG");
	}

}
