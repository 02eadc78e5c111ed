/*
 * Builds a two-button alert whose title, message and button labels all come from resource ids in
 * the arguments. The positive button goes to ConfirmClickListener and the negative one to
 * CancelClickListener. Both dismiss the dialog and then notify the listener found in onAttach.
 */
package com.sollaza.flighttrack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.sollaza.android.util.UiUtils;

/**
 * A convenience fragment for managing simple confirmation dialogs.
 */
public final class ConfirmDialogFragment extends DialogFragment {

	/**
	 * Package-private so both click listeners can read it; they skip the callback when it is null.
	 */
	ConfirmDialogListener listener;

	/**
	 * All four arguments are string resource ids passed straight to the builder in onCreateDialog(Bundle).
	 */
	public static ConfirmDialogFragment newInstance(int titleId, int messageId, int confirmId, int cancelId) {
		Bundle args = new Bundle();
		args.putInt("TITLE_ID", titleId);
		args.putInt("MESSAGE_ID", messageId);
		args.putInt("CONFIRM_ID", confirmId);
		args.putInt("CANCEL_ID", cancelId);
		ConfirmDialogFragment frag = new ConfirmDialogFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();

		// Uses the activity directly, with no theme wrapper, unlike AddFlightChoiceDialogFragment.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(args.getInt("TITLE_ID"));
		builder.setMessage(args.getInt("MESSAGE_ID"));
		builder.setPositiveButton(args.getInt("CONFIRM_ID"), new ConfirmClickListener(this));
		builder.setNegativeButton(args.getInt("CANCEL_ID"), new CancelClickListener(this));

		return builder.create();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Looked up on every attach, so a recreated fragment finds its host listener again without
		// extra setup.
		listener = UiUtils.findListener(this, ConfirmDialogListener.class, false);
	}

}
