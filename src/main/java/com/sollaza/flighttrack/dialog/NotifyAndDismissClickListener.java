package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;

import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.fragment.TripListHost;

final class NotifyAndDismissClickListener implements DialogInterface.OnClickListener {
	final ChoiceDialogFragment dialog;

	NotifyAndDismissClickListener(ChoiceDialogFragment dialog) {
		this.dialog = dialog;
	}

	/**
	 * The host lookup may return null; dismiss() runs either way, whether or not a TripListHost is
	 * found.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TripListHost host = UiUtils.findListener(this.dialog, TripListHost.class, false);
		if (host != null) {
			host.openTripSync();
		}
		this.dialog.dismiss();
	}

}
