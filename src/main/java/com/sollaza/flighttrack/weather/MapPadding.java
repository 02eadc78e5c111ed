/*
 * Applies padding to a GoogleMap and remembers the last values, so setBottomPadding can change the
 * bottom edge while reapplying the other three unchanged.
 */
package com.sollaza.flighttrack.weather;

import com.google.android.gms.maps.GoogleMap;

/**
 * Wrapper class for handling Map padding.
 */
public final class MapPadding {
	private GoogleMap map;
	private int left;
	private int top;
	private int right;
	private int bottom;

	public MapPadding(GoogleMap map) {
		this.map = map;
		// Starting from zero on all sides makes the stored fields match the map.
		setPadding(0, 0, 0, 0);
	}

	public final void setPadding(int left, int top, int right, int bottom) {
		map.setPadding(left, top, right, bottom);
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public final void setBottomPadding(int bottom) {
		setPadding(left, top, right, bottom);
	}
}
