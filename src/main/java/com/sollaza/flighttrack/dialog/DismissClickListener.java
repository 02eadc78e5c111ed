package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

/**
 * Ignores which button was pressed; every click calls dismiss().
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
	final ChoiceDialogFragment dialog;

	DismissClickListener(ChoiceDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

}
