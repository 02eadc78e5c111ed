/*
 * Builds a delete-trip confirmation dialog from the dialog_confirm2 layout with a remove button
 * and a cancel button, each handled by a listener that holds this fragment. The remove listener
 * looks up a Confirmable, calls confirm() if one is found, then dismisses; the cancel listener
 * only dismisses. On tablets, onStart sets the window to the dialog_confirm_width size once the
 * dialog exists.
 */
package com.sollaza.flighttrack.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.sollaza.android.util.AndroidUtils;
import com.sollaza.flighttrack.R;

public final class DeleteTripDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Get the View
		final View layout = inflater.inflate(R.layout.dialog_confirm2, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
				R.style.AuthFailureDialog);
		builder.setTitle(getString(R.string.confirm_delete_trip_title));
		// Now set the View
		builder.setView(layout);

		// Set the buttons
		builder.setPositiveButton(R.string.button_remove,
				new DeleteTripConfirmClickListener(this));
		// Both listeners dismiss through this fragment rather than through the DialogInterface
		// they receive.
		builder.setNegativeButton(R.string.button_cancel,
				new DeleteTripCancelClickListener(this));

		Dialog dialog = builder.create();
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();

		// On tablets, set the window width explicitly
		if (AndroidUtils.isTablet(getActivity()) && getDialog() != null) {
			// Set the proper width for the dialog
			getDialog().getWindow()
					.setLayout(
							getResources().getDimensionPixelSize(
									R.dimen.dialog_confirm_width),
							LayoutParams.WRAP_CONTENT);
		}
	}

}
