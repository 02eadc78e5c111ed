/*
 * Notified from MessageDialogFragment.onDismiss whenever its dialog is dismissed.
 */
package com.sollaza.flighttrack.dialog;

public interface MessageDialogListener {

	public void onMessageDismissed();
}
