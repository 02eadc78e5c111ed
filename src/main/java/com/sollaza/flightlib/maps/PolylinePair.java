package com.sollaza.flightlib.maps;

import com.google.android.gms.maps.model.Polyline;

/**
 * Simple wrapper containing a pair of two polylines, so they can be referenced together
 */

final class PolylinePair {
	/**
	 * FlightMarkerManager builds innerLine at pathWidth and outerLine at the wider outlineWidth
	 * from the same points.
	 */
	public Polyline innerLine;
	public Polyline outerLine;

	public PolylinePair(Polyline innerLine, Polyline outerLine) {
		this.innerLine = innerLine;
		this.outerLine = outerLine;
	}
}
