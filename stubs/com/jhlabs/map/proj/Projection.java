// Stand-in for the jhlabs Java Map Projection Library's Projection base class, on the sphere: degrees in, scaled and offset map units out.
package com.jhlabs.map.proj;

import com.jhlabs.map.Ellipsoid;
import com.jhlabs.map.Point2D;

public abstract class Projection {
	/**
	 * Always the sphere: unlike jhlabs' Projection, this stub has no setEllipsoid to change it.
	 */
	private final Ellipsoid ellipsoid = Ellipsoid.SPHERE;
	private double falseEasting, falseNorthing, scaleFactor = 1;
	private double totalScale, totalFalseEasting, totalFalseNorthing;

	public Ellipsoid getEllipsoid() {
		return ellipsoid;
	}

	public void setFalseEasting(double falseEasting) {
		this.falseEasting = falseEasting;
	}

	public void setFalseNorthing(double falseNorthing) {
		this.falseNorthing = falseNorthing;
	}

	public void setScaleFactor(double scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	public void initialize() {
		totalScale = ellipsoid.equatorRadius * scaleFactor;
		totalFalseEasting = falseEasting * scaleFactor;
		totalFalseNorthing = falseNorthing * scaleFactor;
	}

	public Point2D.Double transform(double longitude, double latitude, Point2D.Double out) {
		project(Math.toRadians(longitude), Math.toRadians(latitude), out);
		out.x = totalScale * out.x + totalFalseEasting;
		out.y = totalScale * out.y + totalFalseNorthing;
		return out;
	}

	protected abstract void project(double lambda, double phi, Point2D.Double out);
}
