// Stand-in for Google Play Services' BitmapDescriptor: a marker or overlay image, which the stand-in map does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	BitmapDescriptor() {
	}
}
