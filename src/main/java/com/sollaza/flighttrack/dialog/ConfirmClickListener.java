package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final ConfirmDialogFragment fragment;

	ConfirmClickListener(ConfirmDialogFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * dismiss() is called before onConfirm, and only a non-null listener is notified.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		fragment.dismiss();

		if (fragment.listener != null) {
			fragment.listener.onConfirm();
		}
	}

}
