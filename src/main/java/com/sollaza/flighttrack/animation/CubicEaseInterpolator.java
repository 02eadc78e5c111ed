/*
 * Symmetric cubic ease: input 0 gives about 0, input 0.5 gives 0.5, input 1 gives about 1.
 */
package com.sollaza.flighttrack.animation;

import android.animation.TimeInterpolator;

final class CubicEaseInterpolator implements TimeInterpolator {
	public CubicEaseInterpolator() {
	}

	@Override
	public final float getInterpolation(float input) {
		return (float) Math.pow(1.587401052 * (-0.5 + input), 3.0) + 0.5f;
	}
}
