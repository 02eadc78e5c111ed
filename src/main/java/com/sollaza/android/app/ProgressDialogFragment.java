/*
 * Wraps an indeterminate ProgressDialog in a DialogFragment whose message lives in the arguments,
 * so the dialog can be rebuilt after the fragment is recreated.
 */
package com.sollaza.android.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A spinner with a message, shown while work runs; the work dismisses it.
 */
public class ProgressDialogFragment extends DialogFragment {

	public static DialogFragment newInstance(String message) {
		Bundle args = new Bundle();
		args.putString("message", message);
		ProgressDialogFragment fragment = new ProgressDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setIndeterminate(true);
		// Needs the arguments set by newInstance; a fragment made another way has none here.
		dialog.setMessage(getArguments().getString("message"));
		return dialog;
	}
}
