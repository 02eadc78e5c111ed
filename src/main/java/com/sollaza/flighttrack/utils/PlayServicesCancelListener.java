package com.sollaza.flighttrack.utils;

import android.content.DialogInterface;

import com.sollaza.android.Logger;

final class PlayServicesCancelListener implements DialogInterface.OnCancelListener {
	final PlayServicesChecker checker;

	PlayServicesCancelListener(PlayServicesChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		Logger.log("Google Play Services: onCancel");
		// Recheck whether or not play services are available.
		checker.checkAvailability();
	}
}
