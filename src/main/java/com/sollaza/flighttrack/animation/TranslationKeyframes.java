/*
 * Translation keyframes that turn the five-point value v into v times the transform's scale plus
 * (1 minus v) times its offset.
 */
package com.sollaza.flighttrack.animation;

import android.util.Property;
import android.view.View;

final class TranslationKeyframes extends Keyframes {
	private ScaleOffset transform;

	TranslationKeyframes(Property<View, Float> property, ScaleOffset transform, float from, float over, float to) {
		super(property, from, over, to);
		this.transform = transform;
	}

	@Override
	final float interpolateKeyframe(float frame) {
		float value = super.interpolateKeyframe(frame);
		float scaled = transform.getScale() * value;
		// E.g. scale 300, offset 50 and v 0.5 give 150 plus 25, that is 175.
		return (1 - value) * transform.getOffset() + scaled;
	}
}
