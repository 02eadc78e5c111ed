/*
 * Receives the text entered when the confirm button is pressed.
 */
package com.sollaza.flighttrack.dialog;

public interface EditTextListener {
	public void onTextEntered(String text);

}
