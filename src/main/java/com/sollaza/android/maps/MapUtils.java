package com.sollaza.android.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Points along the great circle between two positions.
 */
public final class MapUtils {

	/**
	 * The point the given fraction (0 = start, 1 = end) of the way along the great circle.
	 */
	public static LatLng interpolate(double fraction, double lat1, double lng1, double lat2, double lng2) {
		double phi1 = Math.toRadians(lat1), lambda1 = Math.toRadians(lng1);
		double phi2 = Math.toRadians(lat2), lambda2 = Math.toRadians(lng2);
		double delta = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((phi2 - phi1) / 2), 2)
				+ Math.cos(phi1) * Math.cos(phi2) * Math.pow(Math.sin((lambda2 - lambda1) / 2), 2)));
		if (delta == 0) {
			return new LatLng(lat1, lng1);
		}
		double a = Math.sin((1 - fraction) * delta) / Math.sin(delta);
		double b = Math.sin(fraction * delta) / Math.sin(delta);
		double x = a * Math.cos(phi1) * Math.cos(lambda1) + b * Math.cos(phi2) * Math.cos(lambda2);
		double y = a * Math.cos(phi1) * Math.sin(lambda1) + b * Math.cos(phi2) * Math.sin(lambda2);
		double z = a * Math.sin(phi1) + b * Math.sin(phi2);
		return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
	}

	/**
	 * Fills points with evenly spaced positions from start to end, both included.
	 */
	public static void interpolatePath(LatLng start, LatLng end, LatLng[] points) {
		for (int i = 0; i < points.length; i++) {
			double fraction = points.length == 1 ? 0 : (double) i / (points.length - 1);
			points[i] = interpolate(fraction, start.latitude, start.longitude, end.latitude, end.longitude);
		}
	}
}
