package com.sollaza.flighttrack.dialog;

// Implemented by listeners that are notified when a dialog action is confirmed.
public interface Confirmable {

	/**
	 * Called from the remove button's handler of the confirm dialog.
	 */
	public abstract void confirm();
}
