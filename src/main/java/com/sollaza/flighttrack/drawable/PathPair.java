/*
 * Holds two paths, each with a PathMeasure and a length measured once in the constructor, so
 * drawing can look up points by distance without measuring again.
 */
package com.sollaza.flighttrack.drawable;

import android.graphics.Path;
import android.graphics.PathMeasure;

final class PathPair {

	final PathMeasure firstMeasure;
	final PathMeasure secondMeasure;
	final float firstLength;
	final float secondLength;

	PathPair(Path path1, Path path2) {
		firstMeasure = new PathMeasure(path1, false);
		secondMeasure = new PathMeasure(path2, false);
		firstLength = firstMeasure.getLength();
		secondLength = secondMeasure.getLength();
	}
}
