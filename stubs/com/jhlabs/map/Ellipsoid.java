// Stand-in for the jhlabs Java Map Projection Library's Ellipsoid (the sphere only).
package com.jhlabs.map;

public final class Ellipsoid {
	public static final Ellipsoid SPHERE = new Ellipsoid(6371008.7714);

	public final double equatorRadius;

	public Ellipsoid(double equatorRadius) {
		this.equatorRadius = equatorRadius;
	}
}
