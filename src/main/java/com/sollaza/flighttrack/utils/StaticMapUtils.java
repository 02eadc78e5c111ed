/*
 * Builds static satellite map URLs showing flight routes and loads them into NetworkImageView
 * instances. init picks a pixel scale and marker icon URL from screen density, setSize stores a
 * preferred size in shared static state, and loadMap uses that size or waits for the view's own
 * layout through MapPreDrawListener. loadMapImpl merges routes into direction-free airport pairs,
 * draws one geodesic path per pair and one marker per distinct airport, then either centers the
 * map or falls back to a fixed zoom.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollaza.android.Log;
import com.sollaza.android.maps.MapUtils;
import com.sollaza.android.services.GoogleServices;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.AirportDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class StaticMapUtils {

	/**
	 * Shared by all callers; stays empty (0 by 0) until setSize is called.
	 */
	private static Rect bounds = new Rect();
	private static int scale = 1;
	private static String mapUrl = "http://goo.gl/7OMUP8";

	public static void init(final Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		// Density above 1.5 selects scale 2, so a density of 2.0 gives 2 while exactly 1.5 stays
		// at 1.
		if (density > 1.5) {
			scale = 2;
			mapUrl = "http://goo.gl/YiDTII";
		}
		else {
			scale = 1;
			mapUrl = "http://goo.gl/7OMUP8";
		}
	}

	public static void setSize(int width, int height) {
		bounds.set(0, 0, width, height);
	}

	/**
	 * Load the provided map url into the provided NetworkImageView.  Sets the image as a static image at the size of the
	 * network image view.
	 */
	public static void loadMap(NetworkImageView networkImageView, ImageLoader imageLoader, List<Flight> airports) {
		int width = bounds.width();
		int height = bounds.height();

		// Only falls back to the view's own size when both stored dimensions are zero or less;
		// setSize(300, 0) would still pass a height of 0 to loadMapImpl.
		if (width <= 0 && height <= 0) {
			loadMapWhenLaidOut(networkImageView, imageLoader, airports);
		}
		else {
			loadMapImpl(networkImageView, imageLoader, airports, width, height);
		}
	}

	/**
	 * Load the provided map url into the provided NetworkImageView, after this view has been laid out.
	 */
	public static void loadMapWhenLaidOut(NetworkImageView networkImageView, ImageLoader imageLoader,
			List<Flight> airports) {
		// Both dimensions must be nonzero; otherwise the listener retries this method once the
		// view is about to draw.
		if (networkImageView.getWidth() != 0 && networkImageView.getHeight() != 0) {
			loadMapImpl(networkImageView, imageLoader, airports, networkImageView.getWidth(),
					networkImageView.getHeight());
		}
		else {
			ViewTreeObserver viewTreeObserver = networkImageView.getViewTreeObserver();
			viewTreeObserver.addOnPreDrawListener(new MapPreDrawListener(networkImageView, imageLoader, airports));
		}
	}

	private static void loadMapImpl(NetworkImageView networkImageView, ImageLoader imageLoader,
			List<Flight> flights, int widthPx, int heightPx) {
		// extract list of airport pairs
		int width = widthPx / scale;
		int height = heightPx / scale;
		// AirportPair orders its airports by code and compares codes, so A to B and B to A, or the
		// same route on several flights, yield one path.
		HashSet<AirportPair> airportPairs = new HashSet<AirportPair>();
		for (Flight flight : flights) {
			if (flight.hasRoute()) {
				Airport departureAirport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
				Airport arrivalAirport = AirportDatabase.getAirport(flight.getDestination().airportCode);
				// A route with an airport the database doesn't hold is left off the map.
				if (departureAirport != null && arrivalAirport != null) {
					airportPairs.add(new AirportPair(departureAirport, arrivalAirport));
				}
			}
		}

		ArrayList<String> paths = new ArrayList<String>();
		StringBuilder marker = new StringBuilder();
		HashSet<String> markersAdded = new HashSet<String>();
		LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

		// Marker pin settings
		marker.append("icon:").append(mapUrl).append("|");
		marker.append("scale:").append(scale).append("|");
		marker.append("shadow:false|");

		// The range starts inverted so the first pair's latitudes replace both bounds.
		double maxLat = -90;
		double minLat = 90;
		String commonAirportCode = null;
		boolean useCenter = false;

		for (AirportPair ap : airportPairs) {
			Airport sourceAirport = ap.first();
			Airport destAirport = ap.second();
			double sLat = sourceAirport.getLatitude();
			double sLng = sourceAirport.getLongitude();
			double dLat = destAirport.getLatitude();
			double dLng = destAirport.getLongitude();

			maxLat = Math.max(maxLat, Math.max(sLat, dLat));
			minLat = Math.min(minLat, Math.min(sLat, dLat));
			boundsBuilder.include(new LatLng(sLat, sLng));
			boundsBuilder.include(new LatLng(dLat, dLng));

			// The route midpoint is included in the bounds and the latitude range along with both
			// endpoints.
			LatLng midPoint = MapUtils.interpolate(0.5, sLat, sLng, dLat, dLng);
			maxLat = Math.max(maxLat, midPoint.latitude);
			minLat = Math.min(minLat, midPoint.latitude);
			boundsBuilder.include(midPoint);

			StringBuilder path = new StringBuilder();
			path.append("color:0xfefefeff|");
			path.append("weight:3|");
			path.append("geodesic:true|");

			// map origin and destination to path
			path.append(sLat).append(",").append(sLng).append("|");
			path.append(dLat).append(",").append(dLng);

			paths.add(path.toString());

			// Marker for start airport
			if (!markersAdded.contains(sourceAirport.code)) {
				marker.append(sLat).append(",").append(sLng).append("|");
				markersAdded.add(sourceAirport.code);
			}

			// Marker for end airport
			if (!markersAdded.contains(destAirport.code)) {
				marker.append(dLat).append(",").append(dLng).append("|");
				markersAdded.add(destAirport.code);
			}

			// Center the map unless every pair starts and ends at one and the same airport
			if (!useCenter) {
				if (!sourceAirport.code.equals(destAirport.code)) {
					useCenter = true;
				}
				else if (commonAirportCode == null) {
					commonAirportCode = sourceAirport.code;
				}
				else if (!sourceAirport.code.equals(commonAirportCode)) {
					useCenter = true;
				}
			}
		}

		// Drops the trailing "|"; with no pairs this is the one after shadow:false.
		marker.deleteCharAt(marker.length() - 1);
		List<String> markerList = new ArrayList<String>();
		markerList.add(marker.toString());

		String center = "";
		if (useCenter) {
			try {
				double latitudeScale = .75;
				// Latitude is placed three quarters of the way from the minimum to the maximum;
				// with 10 and 50 it gives 40.
				double latitude = minLat + (maxLat - minLat) * latitudeScale;
				// LatLngBounds.Builder.build throws IllegalArgumentException when no point was
				// included; the catch logs the pairs and leaves center empty.
				double longitude = boundsBuilder.build().getCenter().longitude;
				center = "&center=" + latitude + "," + longitude;
			}
			catch (IllegalArgumentException e) {
				// Log the failure and leave the map without a center
				Log.debug("Invalid map bounds", e);
				StringBuilder airports = new StringBuilder();
				for (AirportPair pair: airportPairs) {
					airports.append("[").append(pair.first().code).append(",").append(pair.second().code).append("]");
				}
				Log.error("Airports: " + airports.toString());
			}
		}
		else {
			// A fixed zoom is used when useCenter stays false, which includes the case of no pairs
			// at all.
			center += "&zoom=5";
		}

		String url = GoogleServices.getStaticMapUrl(width, height, GoogleServices.MapType.SATELLITE, paths, markerList);
		// Scale and the center or zoom part are appended after the URL that GoogleServices builds.
		url += "&scale=" + scale + center;
		networkImageView.setImageUrl(url, imageLoader);
	}
}
