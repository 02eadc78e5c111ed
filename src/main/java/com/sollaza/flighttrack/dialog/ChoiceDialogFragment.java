package com.sollaza.flighttrack.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.fragment.TripListHost;

// The buttons offered depend on whether a TripListHost is attached.
public final class ChoiceDialogFragment extends DialogFragment {

	/**
	 * The layout and theme are given as raw resource ids.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());

		// This one lookup decides both the positive label and whether a negative button is added.
		boolean isHost = (UiUtils.findListener(this, TripListHost.class,
				false) != null);

		// Get the View
		final View layout = inflater.inflate(R.layout.fragment_tripsync_learn_more, null);

		// Build the dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
				R.style.TripSyncDialog);
		// Now it's time to set the view
		builder.setView(layout);

		// With a TripListHost the positive button offers a new trip, otherwise a find action; both
		// use the same listener.
		int resId = isHost ? R.string.button_new_trip : R.string.button_find;
		builder.setPositiveButton(resId, new NotifyAndDismissClickListener(this));
		// Without a host the dialog has only the positive button.
		if (isHost) {
			builder.setNegativeButton(R.string.Maybe_Later, new DismissClickListener(this));
		}

		// Build the dialog
		Dialog dialog = builder.create();
		return dialog;
	}

	/**
	 * Same tablet width rule as the confirm dialog, using dialog_confirm_width; a null dialog is
	 * skipped.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// On tablets, set the window width explicitly
		if (AndroidUtils.isTablet(getActivity()) && getDialog() != null) {
			// Set the proper width for the dialog
			getDialog().getWindow().setLayout(
					getResources().getDimensionPixelSize(R.dimen.dialog_confirm_width),
					LayoutParams.WRAP_CONTENT);
		}
	}
}
