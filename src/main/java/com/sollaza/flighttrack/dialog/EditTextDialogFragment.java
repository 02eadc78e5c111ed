/*
 * Shows a rename dialog with one EditText prefilled from the arguments. Once the view is posted,
 * the text is selected and the keyboard is shown. Save sends the typed text to the listener
 * through EditTextConfirmClickListener, while Cancel only dismisses. The listener is set through
 * setListener and is not stored in the arguments, so a recreated fragment has none until it is set
 * again.
 */
package com.sollaza.flighttrack.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.BundleCompat;

public final class EditTextDialogFragment extends DialogFragment {

	EditTextListener listener;

	public static EditTextDialogFragment newInstance(String defaultText) {
		Bundle args = new Bundle();
		args.putInt("TITLE_ID", R.string.Change_Trip_Name);
		// A zero message id makes onCreateDialog(Bundle) skip the message.
		args.putInt("MESSAGE_ID", 0);
		args.putInt("CONFIRM_ID", R.string.Save);
		args.putInt("CANCEL_ID", android.R.string.cancel);
		args.putString("CURRENT_VALUE", defaultText);

		EditTextDialogFragment frag = new EditTextDialogFragment();
		frag.setArguments(args);
		return frag;
	}

	public final void setListener(EditTextListener listener) {
		this.listener = listener;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();

		// Density converts the 8dp side padding to pixels; for example, density 2.0 gives 16 px.
		float densityScale = getResources().getDisplayMetrics().density;

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(args.getInt("TITLE_ID"));
		if (args.getInt("MESSAGE_ID") != 0) {
			builder.setMessage(args.getInt("MESSAGE_ID"));
		}
		EditText editText = new EditText(getActivity());
		editText.setText(BundleCompat.getString(args, "CURRENT_VALUE", ""));
		int pad = (int) (8.0f * densityScale);
		editText.setPadding(pad, 0, pad, 0);
		// Posting delays focus, selection and the soft keyboard until the view is attached, rather
		// than during dialog creation.
		editText.post(new FocusEditTextRunnable(this, editText));
		builder.setView(editText);
		builder.setPositiveButton(args.getInt("CONFIRM_ID"), new EditTextConfirmClickListener(this, editText));
		builder.setNegativeButton(args.getInt("CANCEL_ID"), new EditTextCancelClickListener(this));

		return builder.create();
	}

}
