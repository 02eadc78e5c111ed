package com.sollaza.flighttrack.utils;

import android.view.View;

/**
 * Stateless, so ClickListeners shares one instance across all views.
 */
final class NoOpClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View arg0) {
		// Consumes the click without doing anything
	}
}
