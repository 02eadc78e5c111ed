/*
 * This is the background work for the Expedia sign-in. It reads the email and password from the
 * fragment's fields, logs in with the app's HTTP client and returns the response.
 */
package com.sollaza.flighttrack.fragment;

import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class SignInCallable implements Download {
	final ExpediaSignInFragment fragment;

	SignInCallable(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object doDownload() {
		String user = fragment.emailField.getText().toString();
		String pass = fragment.passwordField.getText().toString();

		LoginRequest loginRequest = new LoginRequest(fragment.getActivity(),
			FlightTrackApp.getInstance().getHttpClient());
		// The request is registered under NET_MANUAL_SIGNIN, the key the fragment cancels in
		// onPause when the activity is finishing.
		BackgroundDownloader.getInstance().registerRequest(ExpediaSignInFragment.NET_MANUAL_SIGNIN, loginRequest);
		return loginRequest.login(user, pass);
	}
}
