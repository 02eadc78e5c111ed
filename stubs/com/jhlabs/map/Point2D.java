// Stand-in for the point type of the jhlabs Java Map Projection Library (java.awt.geom.Point2D.Double there; Android has no java.awt).
package com.jhlabs.map;

public final class Point2D {
	private Point2D() {
	}

	public static final class Double {
		public double x;
		public double y;
	}
}
