/*
 * Hides the soft keyboard from the view it was given. TripSyncSignInFragment posts it on the
 * information panel on first creation.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.util.UiUtils;

final class FocusViewRunnable implements Runnable {
	final TripSyncSignInFragment fragment;
	final View view;

	FocusViewRunnable(TripSyncSignInFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void run() {
		UiUtils.hideSoftInput(view);
	}
}
