/*
 * Shows a one-button alert with either a message resource or a literal string. It notifies an
 * optional listener from onDismiss, so the callback fires however the dialog closes. newInstance
 * stores a message resource id, while newInstanceWithMessage stores a string under a fixed
 * email-verification title. onCreateDialog tells the two apart by whether MESSAGE_ID is present.
 */
package com.sollaza.flighttrack.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.sollaza.flighttrack.R;

/**
 * A convenience fragment for managing simple message dialogs.
 */
public final class MessageDialogFragment extends DialogFragment {

	/**
	 * Not kept in the arguments, so a recreated fragment has no listener until setListener is
	 * called again.
	 */
	private MessageDialogListener listener;

	public static MessageDialogFragment newInstance(int titleId, int messageId) {
		Bundle args = new Bundle();
		args.putInt("TITLE_ID", titleId);
		args.putInt("MESSAGE_ID", messageId);
		args.putInt("DISMISS_ID", android.R.string.ok);
		MessageDialogFragment frag = new MessageDialogFragment();
		frag.setArguments(args);
		frag.listener = null;
		return frag;
	}

	public static MessageDialogFragment newInstanceWithMessage(String message) {
		Bundle args = new Bundle();
		args.putInt("TITLE_ID", R.string.Email_Verification);
		args.putString("MESSAGE_MSG", message);
		args.putInt("DISMISS_ID", android.R.string.ok);
		MessageDialogFragment frag = new MessageDialogFragment();
		frag.setArguments(args);
		return frag;
	}

	public final void setListener(MessageDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		int titleId = args.getInt("TITLE_ID");
		// A zero title id leaves the dialog untitled.
		if (titleId != 0) {
			builder.setTitle(titleId);
		}
		// Uses containsKey rather than a zero check because newInstanceWithMessage never writes
		// MESSAGE_ID.
		if (args.containsKey("MESSAGE_ID")) {
			builder.setMessage(args.getInt("MESSAGE_ID"));
		}
		else {
			// The message is empty text when neither key is present.
			builder.setMessage(args.getString("MESSAGE_MSG", ""));
		}
		builder.setNeutralButton(args.getInt("DISMISS_ID"), new MessageDismissClickListener(this));

		return builder.create();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		if (listener != null) {
			listener.onMessageDismissed();
		}
	}

}
