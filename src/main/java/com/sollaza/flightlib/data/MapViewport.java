package com.sollaza.flightlib.data;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.maps.MapUtils;
import com.sollaza.flightlib.data.db.AirportDatabase;

/**
 * Where a flight's plane is on the map, which way it heads, and the zoom that shows its route.
 */
public final class MapViewport {
	private static final float MIN_ZOOM = 1;
	private static final float MAX_ZOOM = 12;

	private final LatLng planePosition;
	private final float heading;
	private final float zoom;

	private MapViewport(LatLng planePosition, float heading, float zoom) {
		this.planePosition = planePosition;
		this.heading = heading;
		this.zoom = zoom;
	}

	/**
	 * The plane is at its last reported position when useLastPosition is set and that position is
	 * fresh; otherwise it is placed on the great circle between the airports by the flight's progress.
	 * Airports the database doesn't know leave the position null and the zoom at its minimum.
	 */
	public static MapViewport forFlight(Flight flight, boolean useLastPosition) {
		Airport from = AirportDatabase.getAirport(flight.getOrigin().airportCode);
		Airport to = AirportDatabase.getAirport(flight.getDestination().airportCode);
		FlightPosition last = flight.lastPosition;
		LatLng position = null;
		if (useLastPosition && flight.isEnRoute() && !flight.isPositionStale(true)) {
			position = new LatLng(last.latitude, last.longitude);
		}
		if (from == null || to == null) {
			return new MapViewport(position, flight.heading == -1 ? 0 : flight.heading, MIN_ZOOM);
		}
		if (position == null) {
			position = MapUtils.interpolate(flight.getProgress(), from.getLatitude(), from.getLongitude(),
					to.getLatitude(), to.getLongitude());
		}
		float heading = flight.heading != -1 ? flight.heading : flight.getProgress() < 1
				? bearing(position.latitude, position.longitude, to.getLatitude(), to.getLongitude())
				: bearing(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
		double lonSpan = Math.abs(from.getLongitude() - to.getLongitude());
		double span = Math.max(Math.abs(from.getLatitude() - to.getLatitude()), Math.min(lonSpan, 360 - lonSpan));
		float zoom = (float) (Math.log(360 / Math.max(span, 0.5)) / Math.log(2)) - 1;
		return new MapViewport(position, heading, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
	}

	/**
	 * The initial great-circle course from the first point to the second, in degrees from north.
	 */
	private static float bearing(double lat1, double lon1, double lat2, double lon2) {
		double phi1 = Math.toRadians(lat1);
		double phi2 = Math.toRadians(lat2);
		double dLon = Math.toRadians(lon2 - lon1);
		double degrees = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(phi2),
				Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLon)));
		return (float) ((degrees + 360) % 360);
	}

	public LatLng getPlanePosition() {
		return planePosition;
	}

	public float getHeading() {
		return heading;
	}

	public float getZoom() {
		return zoom;
	}
}
