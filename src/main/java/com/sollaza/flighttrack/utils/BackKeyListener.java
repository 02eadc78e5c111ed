package com.sollaza.flighttrack.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.sollaza.android.Log;

/**
 * A key listener that listens for back key presses and finishes the activity if necessary.
 */
final class BackKeyListener implements DialogInterface.OnKeyListener {
	final PlayServicesChecker activity;

	BackKeyListener(PlayServicesChecker activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		Log.debug("Google Play Services: onKey");
		boolean handled = false;
		// Acting only on ACTION_UP finishes once per press rather than on both down and up. The
		// checker's context must be an Activity or the cast fails.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			((Activity) activity.context).finish();
			handled = true;
		}
		return handled;
	}
}
