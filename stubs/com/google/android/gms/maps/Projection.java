// Stand-in for Google Play Services' map Projection: Web Mercator between LatLng and the map view's pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Only fromScreenLocation and getVisibleRegion exist here; the Play Services Projection also has
 * toScreenLocation.
 */
public final class Projection {
	final double tile;
	final int left, top, right, bottom;
	private final double size, centerX, centerY, originX, originY;

	Projection(CameraPosition camera, int width, int height, int[] padding, double tile) {
		this.tile = tile;
		size = tile * Math.pow(2, camera.zoom);
		left = padding[0];
		top = padding[1];
		right = Math.max(left, width - padding[2]);
		bottom = Math.max(top, height - padding[3]);
		centerX = x(camera.target.longitude);
		centerY = y(camera.target.latitude);
		originX = (left + right) / 2.0;
		originY = (top + bottom) / 2.0;
	}

	static double x(double longitude) {
		return (longitude + 180) / 360;
	}

	static double y(double latitude) {
		double sin = Math.sin(Math.toRadians(Math.max(-85.0511287798, Math.min(85.0511287798, latitude))));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}

	static LatLng latLng(double x, double y) {
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
	}

	public LatLng fromScreenLocation(Point point) {
		return at(point.x, point.y);
	}

	private LatLng at(double screenX, double screenY) {
		return latLng(centerX + (screenX - originX) / size, centerY + (screenY - originY) / size);
	}

	public VisibleRegion getVisibleRegion() {
		LatLng northWest = at(left, top), southEast = at(right, bottom);
		boolean wholeWorld = right - left >= size;
		return new VisibleRegion(new LatLngBounds(
				new LatLng(southEast.latitude, wholeWorld ? -180 : northWest.longitude),
				new LatLng(northWest.latitude, wholeWorld ? Math.nextDown(180.0) : southEast.longitude)));
	}
}
