/*
 * Line-height keyframes whose end points come from the controller at first use: the line view's
 * default height at progress 0 and the bottom offset at 1.
 */
package com.sollaza.flighttrack.animation;

final class LineHeightKeyframes extends Keyframes {
	final AlphaKeyframes owner;

	LineHeightKeyframes(AlphaKeyframes owner) {
		super(FoldController.LINE_HEIGHT, 0f, 0f, 0f);
		this.owner = owner;
	}

	@Override
	final float interpolateKeyframe(float frame) {
		// The three inner points are spread evenly between the ends, e.g. ends 40 and 200 give 80,
		// 120 and 160.
		if (values[0] == 0f || values[4] == 0f) {
			// Lazy load
			values[0] = owner.owner.lineView.getDefaultHeight();
			values[4] = owner.owner.bottomOffset;
			values[2] = values[0] + (values[4] - values[0]) / 2;
			values[1] = values[0] + (values[2] - values[0]) / 2;
			values[3] = values[2] + (values[4] - values[2]) / 2;
		}

		if (frame < 0f) {
			frame = 0f;
		}

		return super.interpolateKeyframe(frame);
	}
}
