package com.sollaza.flighttrack.animation;

/**
 * Holds the View visibility values for the ranges of animation progress
 */
final class VisibilityPattern {
	/**
	 * One entry per progress bucket in FoldController.setUnfoldProgress.
	 */
	int[] visibilities = new int[5];

	/**
	 * Needs at least one value. Short lists repeat the last value, for example (INVISIBLE,
	 * VISIBLE) gives I, V, V, V, V. Values past five are dropped.
	 */
	VisibilityPattern(int... visibilities) {
		int i, newPatternLength;
		for (i = 0; i < visibilities.length && i < this.visibilities.length; i++) {
			this.visibilities[i] = visibilities[i];
		}

		newPatternLength = i - 1;
		for (int j = newPatternLength + 1; j < this.visibilities.length; ++j) {
			this.visibilities[j] = visibilities[newPatternLength];
		}
	}
}
