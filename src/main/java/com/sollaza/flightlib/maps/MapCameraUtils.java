package com.sollaza.flightlib.maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.MapViewport;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.data.Airport;

/**
 * Utility methods for moving the camera of the map.
 */
public final class MapCameraUtils {

	/**
	 * Return a LatLngBounds that contains the entire flight within it
	 * (the origin, the destination, the diversion airport if any and the current location)
	 * queries airport database for actual airport coordinates
	 * 
	 * @return latlngbounds
	 */
	private static LatLngBounds flightBounds(Flight flight) {
		// Builder always gets at least the origin and destination, so build() has points to work
		// from. The diversion airport and live position only widen the bounds.
		LatLngBounds.Builder bc = LatLngBounds.builder();
		Airport origAirport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
		bc.include(new LatLng(origAirport.getLatitude(), origAirport.getLongitude()));
		Airport landingAirport = AirportDatabase.getAirport(flight.getDestination().airportCode);
		bc.include(new LatLng(landingAirport.getLatitude(), landingAirport.getLongitude()));

		if (flight.isDiverted()) {
			Airport divertedAirport = AirportDatabase.getAirport(flight.getDivertedDestination().airportCode);
			bc.include(new LatLng(divertedAirport.getLatitude(), divertedAirport.getLongitude()));
		}

		if (flight.lastPosition != null) {
			bc.include(new LatLng(flight.lastPosition.latitude, flight.lastPosition.longitude));
		}

		return bc.build();
	}

	public static void moveToFlight(GoogleMap map, Flight flight, boolean useLastPosition, GoogleMap.CancelableCallback cb) {
		// MapViewport's point is used only when the flight cannot fit even at the map's minimum
		// zoom. Otherwise the camera centres on the middle of the flight bounds.
		LatLng center = MapViewport.forFlight(flight, useLastPosition).getPlanePosition();
		moveCameraToFlight(map, flight, center, true, cb);
	}

	public static CameraPosition cameraPositionForFlight(GoogleMap map, Flight flight, float backgroundMultiplier,
			float verticalOffsetMultiplier, boolean useLastPosition) {
		LatLngBounds flightBounds = flightBounds(flight);
		MapViewport viewport = MapViewport.forFlight(flight, useLastPosition);
		return cameraPositionForBounds(map, flightBounds, viewport.getPlanePosition(), backgroundMultiplier,
				verticalOffsetMultiplier);
	}

	public static void moveToFlightInstant(GoogleMap map, Flight flight, boolean useLastPosition) {
		LatLng center = MapViewport.forFlight(flight, useLastPosition).getPlanePosition();
		// Moves without animation and passes no callback.
		moveCameraToFlight(map, flight, center, false, null);
	}

	public static void moveToBounds(GoogleMap map, LatLngBounds bounds) {
		moveCamera(map, bounds, true, null);
	}

	public static void moveToBounds(GoogleMap map, LatLngBounds bounds, GoogleMap.CancelableCallback cb) {
		moveCamera(map, bounds, true, cb);
	}

	public static void moveToBoundsInstant(GoogleMap map, LatLngBounds bounds) {
		moveCamera(map, bounds, false, null);
	}

	/**
	 * Get the camera position that fits the foreground bounds on the map.
	 * The passed in location is used as the center instead of the middle of the bounds
	 * only when the unclamped zoom is below the clamped zoom level.
	 * backgroundMultiplier scales how much of the visible latitude span the bounds may take.
	 * verticalOffsetMultiplier shifts the center by (verticalOffsetMultiplier - 0.5) times
	 * the visible latitude span: 0.5 keeps the center in place, 0 or 1 moves it by half that span.
	 */
	public static CameraPosition cameraPositionForBounds(GoogleMap map, LatLngBounds foreground, LatLng center,
			float backgroundMultiplier, float verticalOffsetMultiplier) {
		// The target zoom is worked out relative to the current zoom and visible region, so the
		// same flight can give a different result from a different starting camera.
		CameraPosition currentCamera = map.getCameraPosition();

		LatLngBounds background = map.getProjection().getVisibleRegion().latLngBounds;

		// Get the assorted properties of the background
		float backgroundZoom = currentCamera.zoom;
		double backgroundLatSpan = background.northeast.latitude - background.southwest.latitude;
		double backgroundLonSpan = boundsLongitudeSpan(background);

		// Get the assorted properties of the foreground
		double foregroundLatSpan = foreground.northeast.latitude - foreground.southwest.latitude;
		double foregroundLonSpan = boundsLongitudeSpan(foreground);

		// Only the background latitude span is scaled by the multiplier
		double multipliedBackgroundLatSpan = backgroundMultiplier * backgroundLatSpan;

		// Get the zoom level
		double latZoom, lonZoom;
		float unclampedZoom;
		float zoomLevel;
		// Each zoom step halves the visible span, so the zoom change is log2 of the span ratio.
		// For example, a foreground of 40 degrees against 10 visible at zoom 6 gives 6 - log2(4) =
		// 4. The smaller of the two axis zooms is taken so both axes fit.
		if (foregroundLatSpan > multipliedBackgroundLatSpan || foregroundLonSpan > backgroundLonSpan) {
			// It wont' be possible to fit the flight on screen, so zoom out to the point where the entire flight does fit
			latZoom = backgroundZoom - Math.log(foregroundLatSpan / multipliedBackgroundLatSpan) / Math.log(2);
			lonZoom = backgroundZoom - Math.log(foregroundLonSpan / backgroundLonSpan) / Math.log(2);
			unclampedZoom = (float) Math.min(latZoom, lonZoom);

			// Set the fields clamped to the min/max zoom
			zoomLevel = Math.min(map.getMaxZoomLevel(), Math.max(map.getMinZoomLevel(), unclampedZoom));
			// Rescales the visible spans to the new zoom. Going from zoom 6 to zoom 4 multiplies
			// them by 2^2 = 4.
			backgroundLonSpan = backgroundLonSpan * Math.pow(2, backgroundZoom - zoomLevel);
			backgroundLatSpan = backgroundLatSpan * Math.pow(2, backgroundZoom - zoomLevel);
		}
		else if (foregroundLatSpan < multipliedBackgroundLatSpan && foregroundLonSpan < backgroundLonSpan) {
			// The full screen is bigger than the map, normal zooming is allowed
			latZoom = Math.log(multipliedBackgroundLatSpan / foregroundLatSpan) / Math.log(2) + backgroundZoom;
			lonZoom = Math.log(backgroundLonSpan / foregroundLonSpan) / Math.log(2) + backgroundZoom;
			unclampedZoom = (float) Math.min(latZoom, lonZoom);

			// Set the fields clamped to the min/max zoom
			zoomLevel = Math.min(map.getMaxZoomLevel(), Math.max(map.getMinZoomLevel(), unclampedZoom));
			backgroundLonSpan = backgroundLonSpan / Math.pow(2, zoomLevel - backgroundZoom);
			backgroundLatSpan = backgroundLatSpan / Math.pow(2, zoomLevel - backgroundZoom);
		}
		else {
			// Reached when one axis matches exactly and neither is larger. The current zoom and
			// spans are kept.
			unclampedZoom = backgroundZoom;
			zoomLevel = backgroundZoom;
		}

		// Extract the fields mutated during the flight calcuation
		CameraFit flightFit = new CameraFit(backgroundLatSpan, backgroundLonSpan, zoomLevel, unclampedZoom);

		// Create the middle position of the foreground bounds
		double longitudeMidPoint = foreground.southwest.longitude + boundsLongitudeSpan(foreground) / 2.0;
		// Wraps midpoints past the antimeridian. For example, sw 170 and ne -160 span 30, so the
		// midpoint is 185, which becomes -175.
		if (longitudeMidPoint > 180.0) {
			longitudeMidPoint -= 360.0;
		}
		LatLng longitudeMiddlePosition = new LatLng(
				(foreground.northeast.latitude - foreground.southwest.latitude) / 2.0 + foreground.southwest.latitude,
				longitudeMidPoint);

		// Create the center position if needed
		LatLng centerPositionIfDesired;
		// The unclamped zoom is below the clamped one only when the minimum-zoom clamp raised it.
		// In that case the bounds overflow the screen, and the supplied centre is preferred.
		if (flightFit.getUnclampedZoom() < flightFit.getZoom() && center != null) {
			centerPositionIfDesired = center;
		}
		else {
			centerPositionIfDesired = longitudeMiddlePosition;
		}

		// Offset the center if needed
		centerPositionIfDesired = new LatLng(
				centerPositionIfDesired.latitude + (verticalOffsetMultiplier - 0.5) * flightFit.getLatitudeSpan(),
				// no offsetting horizontally, can change this value if you wnat to shift it right/left
				centerPositionIfDesired.longitude - (0) * flightFit.getLatitudeSpan());

		// Uses the clamped zoom, so the result always lies within the map's min/max zoom.
		return CameraPosition.fromLatLngZoom(centerPositionIfDesired, flightFit.getZoom());
	}

	/*
	 * Internal methods
	 */

	/**
	 * Move the camera to a particular LatLngBounds, optionally using animation
	 */
	private static void moveCamera(GoogleMap map, LatLngBounds bounds, boolean easing, GoogleMap.CancelableCallback cb) {
		// A null centre always centres on the bounds. A multiplier of 1.0 uses the full visible
		// latitude span, and 0.5 applies no vertical shift.
		CameraPosition desiredCameraPosition = cameraPositionForBounds(map, bounds, null, 1.0f, 0.5f);
		CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(desiredCameraPosition);
		animateCamera(map, cameraUpdate, easing, cb);
	}

	/**
	 * Move the camera to a flight, optionally using animation
	 */
	private static void moveCameraToFlight(GoogleMap map, Flight flight, LatLng center, boolean easing,
			GoogleMap.CancelableCallback cb) {
		LatLngBounds flightBounds = flightBounds(flight);
		CameraPosition desiredCameraPosition = cameraPositionForBounds(map, flightBounds, center, 1.0f, 0.5f);
		CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(desiredCameraPosition);
		animateCamera(map, cameraUpdate, easing, cb);
	}

	// provide callback to this function to get a callback
	private static void animateCamera(GoogleMap map, CameraUpdate update, boolean easing,
			GoogleMap.CancelableCallback cb) {
		// Without easing the move is immediate, so onFinish is called directly. That way callers
		// get the same completion signal either way. cb may be null in both paths.
		if (easing) {
			map.animateCamera(update, cb);
		}
		else {
			map.moveCamera(update);
			if (cb != null) {
				cb.onFinish();
			}
		}
	}

	private static double boundsLongitudeSpan(LatLngBounds bounds) {

		// A negative difference means the bounds cross the antimeridian. For example, sw 170 and
		// ne -170 give (−170 + 180) + (180 − 170) = 20.
		double lonSpan = bounds.northeast.longitude - bounds.southwest.longitude;
		if (lonSpan < 0) {
			lonSpan = bounds.northeast.longitude + 180.0 + (180.0 - bounds.southwest.longitude);
		}

		return lonSpan;
	}
}
