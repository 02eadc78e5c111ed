package com.sollaza.flighttrack.animation;

import android.util.Property;
import android.view.View;

/**
 * Holds an array of lerp values that will be interpolated across the animation so that we can
 * create complex animations across both linear and nonlinear scrub gestures.
 */
class Keyframes {
	protected Property<View, Float> property;
	protected float[] values = new float[5];

	/**
	 * Five values at frames 0, .25, .5, .75 and 1, with midpoints filled in. For example (0, 90,
	 * 90) gives 0, 45, 90, 90, 90.
	 */
	Keyframes(Property<View, Float> property, float from, float over, float to) {
		this.property = property;
		values[0] = from;
		values[1] = from + (over - from) / 2;
		values[2] = over;
		values[3] = over + (to - over) / 2;
		values[4] = to;
	}

	/**
	 * Piecewise linear: frame 0.375 in the example gives 67.5. Frames outside 0..1 extrapolate the
	 * first or last segment.
	 */
	float interpolateKeyframe(float frame) {
		if (frame < 0.25f) {
			return values[0] + (values[1] - values[0]) * frame / 0.25f;
		}
		else if (frame < 0.5f) {
			return values[1] + (values[2] - values[1]) * (frame - 0.25f) / 0.25f;
		}
		else if (frame < 0.75f) {
			return values[2] + (values[3] - values[2]) * (frame - 0.5f) / 0.25f;
		}
		else {
			return values[3] + (values[4] - values[3]) * (frame - 0.75f) / 0.25f;
		}
	}
}
