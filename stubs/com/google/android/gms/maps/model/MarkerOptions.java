// Stand-in for Google Play Services' MarkerOptions.
package com.google.android.gms.maps.model;

/**
 * Unlike Play Services, only position is stored; the other setters discard their arguments.
 */
public final class MarkerOptions {
	LatLng position;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}

	public MarkerOptions anchor(float u, float v) {
		return this;
	}

	public MarkerOptions rotation(float rotation) {
		return this;
	}

	public MarkerOptions title(String title) {
		return this;
	}

	public MarkerOptions flat(boolean flat) {
		return this;
	}

	public MarkerOptions draggable(boolean draggable) {
		return this;
	}

	public MarkerOptions visible(boolean visible) {
		return this;
	}
}
