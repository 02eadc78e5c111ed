package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

final class EditTextConfirmClickListener implements DialogInterface.OnClickListener {
	final EditTextDialogFragment fragment;
	final EditText editText;

	EditTextConfirmClickListener(EditTextDialogFragment fragment, EditText editText) {
		this.fragment = fragment;
		this.editText = editText;
	}

	/**
	 * The text is read after dismiss() is called; with no listener the entered text is discarded.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		fragment.dismiss();

		if (fragment.listener != null) {
			fragment.listener.onTextEntered(editText.getText().toString());
		}
	}
}
