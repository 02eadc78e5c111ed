/*
 * Receives the trimmed, non-empty address typed into the about screen's sign-up dialog.
 */
package com.sollaza.android.about;

public interface SubscribeListener {
	void onSubscribe(String email);
}
