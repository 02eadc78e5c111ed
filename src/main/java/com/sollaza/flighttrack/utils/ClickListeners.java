/*
 * Makes views consume clicks through one shared listener that does nothing. Clearing also marks
 * the view not clickable, which a null listener alone does not do.
 */
package com.sollaza.flighttrack.utils;

import android.view.View;

public final class ClickListeners {
	private static final View.OnClickListener noOpListener = new NoOpClickListener();

	public static void setNoOpClickListener(View target) {
		target.setOnClickListener(noOpListener);
	}

	public static void clearClickListener(View target) {
		target.setOnClickListener(null);
		target.setClickable(false);
	}
}
