// Stand-in for Google Play Services' GroundOverlayOptions.
package com.google.android.gms.maps.model;

/**
 * Every setter ignores its argument and keeps nothing, unlike Play Services, which stores image,
 * bounds, z-index and visibility.
 */
public final class GroundOverlayOptions {
	public GroundOverlayOptions image(BitmapDescriptor image) {
		return this;
	}

	public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
		return this;
	}

	public GroundOverlayOptions zIndex(float zIndex) {
		return this;
	}

	public GroundOverlayOptions visible(boolean visible) {
		return this;
	}
}
