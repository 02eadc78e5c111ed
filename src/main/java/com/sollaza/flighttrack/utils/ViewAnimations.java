/*
 * Shakes a view sideways or hides it.
 */
package com.sollaza.flighttrack.utils;

import android.view.View;
import android.view.animation.CycleInterpolator;

public final class ViewAnimations {

	public static void shake(View target, float distance) {
		target.animate().cancel();
		target.setTranslationX(0);
		// CycleInterpolator(7) swings the view seven times between distance and its negative,
		// ending back at 0.
		target.animate().translationX(distance).setInterpolator(new CycleInterpolator(7));
	}

	public static void hide(View target) {
		target.clearAnimation();
		target.setVisibility(View.GONE);
	}

}
