/*
 * Shows a fixed success message with an OK button that only dismisses; the DialogFragment owns
 * showing it, so onCreateDialog only creates the dialog.
 */
package com.sollaza.android.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.sollaza.android.R;

/**
 * Confirms a mailing-list subscription.
 */
public class SuccessDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setMessage(R.string.MailChimpSuccess)
				.setPositiveButton(android.R.string.ok, null).create();
	}
}
