/*
 * Builds a three-button dialog whose positive and neutral buttons report back through a
 * ConfirmCallback that the host supplies with setCallback. Cancel has no listener and only closes
 * the dialog. The fragment is its own click listener, so onClick tells the two reporting buttons
 * apart by their button id.
 */
package com.sollaza.flighttrack.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.sollaza.flighttrack.R;

/**
 * Asks whether to add another traveler (positive) or the user (neutral) to the trip.
 */
public final class AddMeDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

	/**
	 * Not kept across recreation; the host sets it again.
	 */
	private ConfirmCallback callback;

	void setCallback(ConfirmCallback callback) {
		this.callback = callback;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.Add_Traveler)
				.setMessage(R.string.Add_Traveler_MESSAGE)
				.setPositiveButton(R.string.Add_Traveler, this)
				.setNeutralButton(R.string.Add_myself, this)
				.setNegativeButton(R.string.button_cancel, null)
				.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// With no callback set, positive and neutral clicks still close the dialog but report
		// nothing.
		if (callback != null) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				callback.onPositive();
			}
			else if (which == DialogInterface.BUTTON_NEUTRAL) {
				callback.onNeutral();
			}
		}
	}
}
