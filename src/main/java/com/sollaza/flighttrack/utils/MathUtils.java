package com.sollaza.flighttrack.utils;

public final class MathUtils {

	/**
	 * Clamps the input value between 0 and max.
	 */
	public static float clamp(float input, float max) {
		// With a negative max, any non-negative input returns max.
		if (input < 0) {
			return 0;
		}
		else if (input > max) {
			return max;
		}
		else {
			return input;
		}
	}
}
