/*
 * Re-runs the availability check when the Play Services error dialog is cancelled, so a new dialog
 * appears while services stay unavailable and createTripDeck runs once they are available.
 */
package com.sollaza.flighttrack.utils;

import android.content.DialogInterface;

import com.sollaza.android.Log;

final class PlayServicesCancelListener implements DialogInterface.OnCancelListener {
	final PlayServicesChecker checker;

	PlayServicesCancelListener(PlayServicesChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		Log.log("Google Play Services: onCancel");
		// Recheck whether or not play services are available.
		checker.checkAvailability();
	}
}
