/*
 * Handles the submit button of TripSyncSignInFragment. It starts the background email request and
 * replaces the form with the progress view.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.BackgroundDownloader;

final class SignInRequestClickListener implements View.OnClickListener {
	final TripSyncSignInFragment fragment;

	SignInRequestClickListener(TripSyncSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String email = fragment.emailField.getText()
			.toString();
		// The email text itself is the download key, which is the same key the fragment uses to
		// drop and re-register signInListener.
		BackgroundDownloader.getInstance()
			.startDownload(email, fragment.signInCallback, fragment.signInListener);

		fragment.formView.setVisibility(View.INVISIBLE);
		fragment.progressView.setVisibility(View.VISIBLE);
	}
}
