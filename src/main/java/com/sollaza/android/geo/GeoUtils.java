package com.sollaza.android.geo;

/**
 * Great-circle geometry on a spherical earth.
 */
public final class GeoUtils {

	private static final double EARTH_RADIUS_MILES = 3958.76;

	/**
	 * Distance in statute miles between two points given in degrees (haversine formula).
	 */
	public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
	}
}
