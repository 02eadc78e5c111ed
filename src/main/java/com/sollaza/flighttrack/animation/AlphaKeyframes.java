/*
 * Keyframes for the line view that fade its alpha linearly from 1 at progress 0 to 0 at progress
 * 1, or, after setUseHeight(true), switch to the line-height property and take their values from a
 * nested LineHeightKeyframes.
 */
package com.sollaza.flighttrack.animation;

import android.view.View;

final class AlphaKeyframes extends Keyframes {
	private Keyframes heightKeyframe;
	private boolean useHeight;
	final FoldController owner;

	AlphaKeyframes(FoldController owner) {
		super(View.ALPHA, 1f, 0.5f, 0);
		this.owner = owner;
		heightKeyframe = new LineHeightKeyframes(this);
		useHeight = true;
	}

	public final void setUseHeight(boolean useHeight) {
		this.useHeight = useHeight;

		if (useHeight) {
			this.property = heightKeyframe.property;
		}
		else {
			this.property = View.ALPHA;
		}
	}

	@Override
	final float interpolateKeyframe(float frame) {
		return useHeight ? heightKeyframe.interpolateKeyframe(frame) : super.interpolateKeyframe(frame);
	}
}
