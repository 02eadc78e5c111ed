/*
 * Mutable pair of a scale, default 1, and an offset, default 0, shared by the controller, its
 * pre-draw listener and keyframes.
 */
package com.sollaza.flighttrack.animation;

final class ScaleOffset {
	private float scale = 1;
	private float offset = 0;

	final float getScale() {
		return scale;
	}

	final void setScale(float scale) {
		this.scale = scale;
	}

	final float getOffset() {
		return offset;
	}

	final void setOffset(float offset) {
		this.offset = offset;
	}
}
