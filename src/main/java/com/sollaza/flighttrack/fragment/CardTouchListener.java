/*
 * Routes card touches to the fragment's swipe detector; with no detector it returns false, so the
 * event goes on to other handlers.
 */
package com.sollaza.flighttrack.fragment;

import android.view.MotionEvent;
import android.view.View;

final class CardTouchListener implements View.OnTouchListener {
	final FlightSummaryFragment fragment;

	CardTouchListener(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (fragment.gestureDetector != null) {
			return fragment.gestureDetector.onTouchEvent(event);
		}
		else {
			return false;
		}
	}
}
