/*
 * Interpolator that follows a cosine ease from 0 until it first meets the platform overshoot
 * curve, then hands over to that curve, so motion runs past 1 and settles back.
 */
package com.sollaza.flighttrack.animation;

import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public final class CosineOvershootInterpolator implements Interpolator {
	private float threshold;
	private OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

	public CosineOvershootInterpolator() {
		computeThreshold();
	}

	@Override
	public final float getInterpolation(float input) {
		return (input < threshold) ? CosineOvershootInterpolator.cosineCurve(input) : overshootInterpolator
				.getInterpolation(input);
	}

	private static float cosineCurve(float input) {
		return (1.5f * (float) Math.cos((input + 1) * 1.5 * Math.PI - Math.PI / 2) + 1.5f) / 2;
	}

	private void computeThreshold() {
		// Scans from 0.1 in steps of 0.0001 for the first input where the cosine curve reaches the
		// overshoot curve; with no crossing the threshold ends at 0.
		for (float x = 0.1f; x <= 1.0f; x += 0.0001f) {
			if (CosineOvershootInterpolator.cosineCurve(x) >= overshootInterpolator.getInterpolation(x)) {
				threshold = x;
				break;
			}

			threshold = 0.0f;
		}
	}
}
