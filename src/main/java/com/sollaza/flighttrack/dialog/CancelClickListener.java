package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	final ConfirmDialogFragment fragment;

	CancelClickListener(ConfirmDialogFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Same order as ConfirmClickListener: dismiss() first, then onCancel when a listener exists.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.dismiss();

		if (fragment.listener != null) {
			fragment.listener.onCancel();
		}
	}
}
