package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

/**
 * Negative-button handler that calls dismiss() and notifies no listener.
 */
final class CancelClickListener2 implements DialogInterface.OnClickListener {
	final ConfirmDialogFragment2 dialog;

	CancelClickListener2(ConfirmDialogFragment2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialog.dismiss();
	}
}
