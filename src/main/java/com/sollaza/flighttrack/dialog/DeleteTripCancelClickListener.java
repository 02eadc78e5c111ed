package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

/**
 * Negative-button handler that calls dismiss() and notifies no listener.
 */
final class DeleteTripCancelClickListener implements DialogInterface.OnClickListener {
	final DeleteTripDialogFragment dialog;

	DeleteTripCancelClickListener(DeleteTripDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialog.dismiss();
	}
}
