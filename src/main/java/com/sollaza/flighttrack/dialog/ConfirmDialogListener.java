/*
 * Receives the positive or negative button choice from ConfirmDialogFragment.
 */
package com.sollaza.flighttrack.dialog;

public interface ConfirmDialogListener {
	public void onConfirm();

	public void onCancel();
}
