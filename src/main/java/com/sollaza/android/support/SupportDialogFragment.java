/*
 * Shows a questions-and-comments dialog; OK asks whichever host implements SupportDialogListener
 * to send a debug report, and cancel only dismisses the dialog.
 */
package com.sollaza.android.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.sollaza.android.R;
import com.sollaza.android.util.UiUtils;

/**
 * Offers to send a debug report to support; the host's SupportDialogListener collects and sends it.
 */
public class SupportDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.QuestionsComments)
				.setMessage(R.string.QuestionsCommentsDescription)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The host is looked up when OK is tapped, not when the fragment attaches,
						// and the boolean it returns is ignored here.
						UiUtils.findListener(SupportDialogFragment.this, SupportDialogListener.class, true)
								.onDebugReportRequested();
					}
				})
				.setNegativeButton(android.R.string.cancel, null).create();
	}
}
