/*
 * Posted to the dialog's EditText to show the soft keyboard, select all existing text so typing
 * replaces it, and give the field focus.
 */
package com.sollaza.flighttrack.dialog;

import android.widget.EditText;

import com.sollaza.android.util.UiUtils;

final class FocusEditTextRunnable implements Runnable {
	final EditTextDialogFragment fragment;
	final EditText editText;

	FocusEditTextRunnable(EditTextDialogFragment fragment, EditText editText) {
		this.fragment = fragment;
		this.editText = editText;
	}

	@Override
	public final void run() {
		UiUtils.showSoftInput(editText);
		editText.selectAll();
		editText.requestFocus();
	}

}
