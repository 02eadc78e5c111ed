/*
 * Negative-button handler wired by EditTextDialogFragment; unlike the confirm handler, it passes
 * no text to the fragment's EditTextListener.
 */
package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

/**
 * Handles the negative button; always calls dismiss().
 */
final class EditTextCancelClickListener implements DialogInterface.OnClickListener {
	final EditTextDialogFragment fragment;

	EditTextCancelClickListener(EditTextDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.dismiss();

		if (fragment.listener != null) {
			EditTextListener listener = fragment.listener;
		}
	}
}
