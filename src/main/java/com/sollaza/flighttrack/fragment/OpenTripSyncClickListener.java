/*
 * Handles taps on the TripSync icon in TripSyncSignInFragment. It looks up the fragment's
 * EmailVerifiedListener and calls onVerifyConfirmed.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.util.UiUtils;

final class OpenTripSyncClickListener implements View.OnClickListener {
	final TripSyncSignInFragment fragment;

	OpenTripSyncClickListener(TripSyncSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		EmailVerifiedListener callback = UiUtils.findListener(fragment, EmailVerifiedListener.class, true);
		callback.onVerifyConfirmed();
	}
}
