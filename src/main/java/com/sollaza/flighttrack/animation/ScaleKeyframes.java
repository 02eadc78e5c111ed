/*
 * Scale keyframes that ignore the middle points: a straight line from 0.75 times the measured
 * scale at progress 0 to 1 at progress 1.
 */
package com.sollaza.flighttrack.animation;

import android.util.Property;
import android.view.View;

final class ScaleKeyframes extends Keyframes {
	private ScaleOffset scale;

	ScaleKeyframes(Property<View, Float> property, ScaleOffset scale) {
		super(property, 0.75f, 0.875f, 1);

		this.scale = scale;
	}

	@Override
	final float interpolateKeyframe(float frame) {
		// E.g. scale 1.7 starts at 1.275 and gives 1.1375 at progress 0.5.
		float from = values[0] * scale.getScale();
		float to = values[4];

		float value = from + (to - from) * frame;
		return value;
	}
}
