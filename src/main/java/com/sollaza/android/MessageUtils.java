package com.sollaza.android;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a text in a plain dialog with an OK button.
 */
public final class MessageUtils {

	public static void showMessage(Context context, CharSequence message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
