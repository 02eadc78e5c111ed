// Stand-in for the jhlabs Java Map Projection Library's MercatorProjection: the spherical Mercator, x = lambda, y = ln(tan(pi/4 + phi/2)).
package com.jhlabs.map.proj;

import com.jhlabs.map.Point2D;

public class MercatorProjection extends Projection {
	@Override
	protected void project(double lambda, double phi, Point2D.Double out) {
		out.x = lambda;
		out.y = Math.log(Math.tan(Math.PI / 4 + phi / 2));
	}
}
