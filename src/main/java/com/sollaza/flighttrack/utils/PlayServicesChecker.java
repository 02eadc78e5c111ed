package com.sollaza.flighttrack.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.sollaza.flighttrack.app.FlightTrackApp;

/**
 * Simple wrapper class for checking Google Play Services availability in our activities.
 *
 */
public final class PlayServicesChecker {

	/**
	 * Only an Activity can host the dialog, so other contexts get the non-dialog call and no
	 * listeners.
	 */
	private boolean isActivity = false;
	/**
	 * Both listeners hold this checker, so a cancel re-runs checkAvailability on the same
	 * instance.
	 */
	private final DialogInterface.OnCancelListener cancelListener = new PlayServicesCancelListener(this);
	private final DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

	Context context;

	public PlayServicesChecker(Context context) {
		this.context = context;
		isActivity = this.context instanceof Activity;
	}

	/**
	 * Checks whether Google Play Services are available. If they are not, an error dialog or
	 * notification will already have been shown by the time this method finishes.
	 *
	 * Returns: 0 if play services are available,
	 * 			1 if the problem is repairable by the user, and
	 * 			2 if play services are not available
	 */
	public final int checkAvailability() {
		// Check for Google Play Services
		try {
			com.google.android.gms.security.ProviderInstaller.installIfNeeded(context);
		}
		catch (GooglePlayServicesNotAvailableException e) {
			showErrorDialog(e.errorCode);
			// The caught exception type decides the code: 2 here, 1 for repairable. Both pass the
			// exception's error code to the dialog.
			return 2;
		}
		catch (GooglePlayServicesRepairableException e) {
			showErrorDialog(e.getConnectionStatusCode());
			return 1;
		}

		// Play Services are available; create the trip deck.
		FlightTrackApp.getInstance().createTripDeck();
		return 0;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Private stuff
	//////////////////////////////////////////////////////////////////////////////////////////////

	private void showErrorDialog(int status) {
		Dialog dialog;
		if (isActivity) {
			dialog = com.google.android.gms.common.GooglePlayServicesUtil.getErrorDialog(status, (Activity) context, 0);
			dialog.setOnCancelListener(cancelListener);
			dialog.setOnKeyListener(keyListener);
			dialog.show();
		}
		else {
			// The result is not kept, so nothing here reacts to its dismissal.
			com.google.android.gms.common.GooglePlayServicesUtil.showErrorNotification(status, context);
		}
	}

}
