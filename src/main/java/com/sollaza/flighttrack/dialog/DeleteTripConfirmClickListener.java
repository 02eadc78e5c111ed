package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;
import com.sollaza.android.util.UiUtils;

// A helper listener class for when the user clicks the positive (remove) button in this dialog box
final class DeleteTripConfirmClickListener implements DialogInterface.OnClickListener {
	/**
	 * Remove-button handler: it notifies a Confirmable if one is found, then calls dismiss().
	 */
	final DeleteTripDialogFragment dialog;

	DeleteTripConfirmClickListener(DeleteTripDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// The lookup may find no listener; confirm() is then skipped.
		Confirmable confirmable = UiUtils.findListener(dialog,
				Confirmable.class, false);
		if (confirmable != null) {
			confirmable.confirm();
		}

		// Called whether or not a listener was found.
		dialog.dismiss();
	}
}
