/*
 * Re-checks the text with EmailValidator on every change. It enables TripSyncSignInFragment's
 * submit button and form only while the text is a valid email; clearing the field disables both.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.text.TextWatcherAdapter;
import com.sollaza.flighttrack.utils.EmailValidator;

final class SignInEmailTextWatcher extends TextWatcherAdapter {
	final TripSyncSignInFragment fragment;

	SignInEmailTextWatcher(TripSyncSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		boolean emailValid = EmailValidator.isValidEmail(s.toString());
		fragment.submitButton.setEnabled(emailValid);
		fragment.formView.setEnabled(emailValid);
	}
}
