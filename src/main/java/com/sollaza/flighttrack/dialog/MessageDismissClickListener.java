package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

final class MessageDismissClickListener implements DialogInterface.OnClickListener {
	final MessageDialogFragment dialog;

	MessageDismissClickListener(MessageDialogFragment dialog) {
		this.dialog = dialog;
	}

	/**
	 * Only calls dismiss(); onMessageDismissed is delivered from onDismiss instead.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}
}
