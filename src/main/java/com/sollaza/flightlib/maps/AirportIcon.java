package com.sollaza.flightlib.maps;

/**
 * Marker icon tied to one airport role mix; used by FlightMarkerManager's icon lookup and fallback
 * chain.
 */
public final class AirportIcon extends MarkerIcon {

	// which airport mode is represented by this icon
	protected FlightMarkerManager.AirportMarkerMode mode;

	public AirportIcon(FlightMarkerManager.AirportMarkerMode mode, int resId, float anchorY) {
		super(resId, anchorY);
		this.mode = mode;
	}

}
