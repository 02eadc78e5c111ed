package com.sollaza.flightlib.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.MapViewport;
import com.sollaza.flightlib.data.db.AirportDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Tracks the map objects for a set of flights: airport markers counted per role, one refcounted
 * path per object id, and optional airplane markers.
 */
public final class FlightMarkerManager {

	//
	// config options
	//

	public static enum AirplaneMarkerMode {
		NONE,
		EN_ROUTE,
		ALL
	}

	public static enum AirportMarkerMode {
		NONE,
		ORIGIN,
		ARRIVAL,
		ORIGINAL_DESTINATION,
		ORIGIN_ARRIVAL,
		ORIGIN_ORIGINAL_DESTINATION,
		ARRIVAL_ORIGINAL_DESTINATION,
		ALL
	}

	// suffixes that make airport markers unique per role in single mode
	enum AirportMode {
		ORIGIN,
		ARRIVAL,
		ORIGINAL_DESTINATION
	}

	public static enum MergeMode {
		SINGLE,
		MERGED
	}

	public static enum FlightPathMode {
		ACTUAL,
		CIRCLE
	}

	/**
	 * Defaults: airports merged across flights, planes shown for every flight, recorded track used
	 * for paths.
	 */
	private MergeMode mergeMode = MergeMode.MERGED;
	private AirplaneMarkerMode airplaneMarkerMode = AirplaneMarkerMode.ALL;
	private FlightPathMode flightPathMode = FlightPathMode.ACTUAL;

	// are the markers currently hidden?
	private boolean markersHidden = false;

	//
	// lookup tables for various data required to keep track of all this crap
	//

	private Context context;

	private final GoogleMap map;

	private HashSet<Flight> flights;
	// <airport code (+ mode suffix in single mode),> -> AirportMarkerState
	private HashMap<String, AirportMarkerState> airportMarkers;
	// <Flight.ObjectId,> -> airplane Marker
	private HashMap<String, Marker> airplaneMarkers;
	// <Flight.ObjectId,> -> Path
	private HashMap<String, RefCounted<PolylinePair>> flightPaths;
	// <AirportMarkerMode,> -> AirportIcon
	private HashMap<AirportMarkerMode, AirportIcon> airportIcons;

	private MarkerIcon planeIcon;
	private MetricSource metricSource;

	// visual attributes that don't need to change
	private float pathWidth;
	private float outlineWidth;

	private Flight selectedFlight;
	/**
	 * Fallback chain used when no icon is registered for a mode, e.g. ALL -> ORIGIN_ARRIVAL ->
	 * ORIGIN -> null; NONE, ORIGIN and ARRIVAL end the chain at once.
	 */
	private static final HashMap<AirportMarkerMode, AirportMarkerMode> airportFallbacks =
			new HashMap<AirportMarkerMode, AirportMarkerMode>();

	static {
		airportFallbacks.put(AirportMarkerMode.NONE, null);
		airportFallbacks.put(AirportMarkerMode.ORIGIN, null);
		airportFallbacks.put(AirportMarkerMode.ARRIVAL, null);
		airportFallbacks.put(AirportMarkerMode.ORIGINAL_DESTINATION, AirportMarkerMode.ORIGIN);
		airportFallbacks.put(AirportMarkerMode.ORIGIN_ARRIVAL, AirportMarkerMode.ORIGIN);
		airportFallbacks.put(AirportMarkerMode.ORIGIN_ORIGINAL_DESTINATION, AirportMarkerMode.ORIGIN);
		airportFallbacks.put(AirportMarkerMode.ARRIVAL_ORIGINAL_DESTINATION, AirportMarkerMode.ARRIVAL);
		airportFallbacks.put(AirportMarkerMode.ALL, AirportMarkerMode.ORIGIN_ARRIVAL);
	}

	public FlightMarkerManager(Context context, GoogleMap map, MarkerIcon planeIcon, MetricSource metricSource) {
		this.context = context;
		this.map = map;
		this.planeIcon = planeIcon;
		this.metricSource = metricSource;

		float scale = context.getResources().getDisplayMetrics().density;
		// The outline is always at least 2 wider than the path: density 1 gives path 2 and outline
		// max(3, 4) = 4; density 3 gives path 6 and outline 9.
		this.pathWidth = 2 * scale;
		this.outlineWidth = 3 * scale;
		this.outlineWidth = Math.max(this.outlineWidth, this.pathWidth + 2);
		this.airportMarkers = new HashMap<String, AirportMarkerState>();
		this.airplaneMarkers = new HashMap<String, Marker>();
		this.flightPaths = new HashMap<String, RefCounted<PolylinePair>>();
		this.airportIcons = new HashMap<FlightMarkerManager.AirportMarkerMode, AirportIcon>();
		this.flights = new HashSet<Flight>();
	}

	//
	// configuration knobs
	//

	public final void setMergeMode(MergeMode mergeMode) {
		// Airport marker keys depend on the merge mode, so flights must be removed under the old
		// mode's keys before the mode changes; the copy is needed because removeAllFlights empties
		// flights.
		if (this.mergeMode != mergeMode) {
			// take the flights off the map in the old mode, then re-add them in the new one
			HashSet<Flight> currentFlights = new HashSet<Flight>(flights);
			this.removeAllFlights();
			this.mergeMode = mergeMode;
			this.addFlights(currentFlights);
		}
	}

	// what style of flight paths to show?
	public final void setFlightPathMode(FlightPathMode mode) {
		if (this.flightPathMode != mode) {
			this.flightPathMode = mode;
			// flush the previous flights
			Iterator<RefCounted<PolylinePair>> iterator = this.flightPaths.values().iterator();
			while (iterator.hasNext()) {
				RefCounted<PolylinePair> ref = iterator.next();
				ref.getValue().outerLine.remove();
				ref.getValue().innerLine.remove();
			}
			// The map must be empty before re-adding; otherwise addFlightPath would only retain
			// the existing entry and never build the path in the new mode. Each flight then
			// retains its path once, which resets the counts.
			this.flightPaths.clear();
			for (Flight flight : flights) {
				this.addFlightPath(flight);
			}
		}
	}

	public final void setAirplaneMarkerMode(AirplaneMarkerMode mode) {
		this.airplaneMarkerMode = mode;
	}

	// selects one of the added flights
	public final void selectFlight(Flight flight) {
		// Selection is only kept for flights that were added; an unknown flight leaves the
		// previous selection in place.
		if (this.flights.contains(flight)) {
			this.selectedFlight = flight;
		} else {
			// selecting a flight we don't know about - ignore it
			return;
		}
		if (this.mergeMode == MergeMode.SINGLE) {

			// hide all markers except the current flight's
			hideMarkers();
			// In single mode these lookups use the same role suffixes as addFlights, so they find
			// the existing per-flight states.
			this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode), AirportMode.ORIGIN.toString())
					.getMarker().setVisible(true);
			this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode), AirportMode.ARRIVAL.toString())
					.getMarker().setVisible(true);
			if (flight.isDiverted()) {
				this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
						AirportMode.ORIGINAL_DESTINATION.toString()).getMarker().setVisible(true);
			}
			String objectId = flight.getFlightId();
			Iterator<String> iter = flightPaths.keySet().iterator();
			while (iter.hasNext()) {
				String pObjId = iter.next();
				RefCounted<PolylinePair> polyRefs = flightPaths.get(pObjId);
				PolylinePair polys = polyRefs.getValue();
				// Paths are keyed by object id, so flights sharing an id are highlighted together.
				if (pObjId.equals(objectId)) {
					// highlight the current flight's path
					polys.innerLine.setColor(Color.WHITE);
					polys.innerLine.setVisible(true);
					polys.outerLine.setVisible(true);
				} else {
					// gray out other paths
					polys.innerLine.setColor(0x60FFFFFF);
					polys.innerLine.setVisible(true);
					polys.outerLine.setVisible(false);
				}
			}

			// hideMarkers set the flag, but the selected flight is now visible, so it is cleared;
			// otherwise addFlights would hide everything again.
			markersHidden = false;

			Marker air = airplaneMarkers.get(flight.getFlightId());
			if (air != null) {
				air.setVisible(true);
			}
		}
	}

	// notification that nothing is selected
	public final void clearSelection() {
		this.selectedFlight = null;
		if (this.mergeMode == MergeMode.SINGLE) {

			// return the markers to their untouched state
			showMarkers();

			// unhighlight the paths
			Iterator<String> iter = flightPaths.keySet().iterator();
			while (iter.hasNext()) {
				String objectId = iter.next();
				RefCounted<PolylinePair> polyRefs = flightPaths.get(objectId);
				PolylinePair polys = polyRefs.getValue();
				polys.innerLine.setColor(Color.WHITE);
				polys.innerLine.setVisible(true);
				polys.outerLine.setVisible(false);
			}

			markersHidden = false;
		}
	}

	//
	// updaters for UI
	//

	public final void setAirportIcons(Collection<AirportIcon> icons) {
		this.airportIcons.clear();
		Iterator<AirportIcon> iter = icons.iterator();
		while (iter.hasNext()) {
			AirportIcon icon = iter.next();
			this.airportIcons.put(icon.mode, icon);
		}

		// clear any existing airport markers and update
		boolean any = false;
		Iterator<AirportMarkerState> stateIter = airportMarkers.values().iterator();
		while (stateIter.hasNext()) {
			AirportMarkerState marker = stateIter.next();
			if (marker.getMarker() != null) {
				marker.removeMarker();
				any = true;
			}
		}
		// Only states that had a marker were cleared; refreshing rebuilds them with the new icons
		// because a null marker counts as needing an update.
		if (any) {
			this.refreshAirportMarkers();
		}
	}

	public final void addFlights(Collection<Flight> newFlights) {

		// flush all existing flights
		Iterator<Flight> oldFlightIter = (new HashSet<Flight>(flights)).iterator();
		// Iterates a copy because removeFlight changes flights. This makes addFlights a
		// replacement of the whole set, not an append.
		while (oldFlightIter.hasNext()) {
			Flight flight = oldFlightIter.next();
			this.removeFlight(flight);
		}

		// now add all new flights
		Iterator<Flight> iter = newFlights.iterator();
		while (iter.hasNext()) {
			Flight flight = iter.next();
			// A flight already in the set returns false here, so duplicates in newFlights add no
			// second count, path reference or marker.
			if (flights.add(flight)) {
				if (this.mergeMode == MergeMode.MERGED) {
					this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode), null).addOrigin();
					this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode), null).addArrival();
					if (flight.isDiverted()) {
						this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode), null)
								.addDestination();
					}
				} else {
					this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode),
							AirportMode.ORIGIN.toString()).addOrigin();
					this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode),
							AirportMode.ARRIVAL.toString()).addArrival();
					if (flight.isDiverted()) {
						this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
								AirportMode.ORIGINAL_DESTINATION.toString()).addDestination();
					}
				}

				this.addFlightPath(flight);

				// The path is added even when no plane is drawn. In EN_ROUTE mode only status
				// codes "A" and "R" get a plane.
				if (planeIcon == null
						|| airplaneMarkerMode == AirplaneMarkerMode.NONE
						|| (airplaneMarkerMode == AirplaneMarkerMode.EN_ROUTE
						&& !flight.statusCode.equals("A")
						&& !flight.statusCode.equals("R"))) {
					continue;
				}

				// add a marker for the flight's position if necessary
				String objectId = flight.getFlightId();
				if (airplaneMarkers.containsKey(objectId)) {
					airplaneMarkers.get(objectId).remove();
				}

				MapViewport mv = MapViewport.forFlight(flight, this.metricSource.isMetric());
				// Rotation offset by -90 from the heading, e.g. heading 180 gives 90 and heading 0
				// gives -90.
				float planeRot = mv.getHeading() - 90;
				// This local shadows the field; the field is reached only through this.planeIcon
				// below.
				BitmapDescriptor planeIcon;
				// Rotations in [90, 270) or [-270, -90) use the flipped bitmap, and only for icons
				// marked as flippable.
				if (this.planeIcon.flippable && ((planeRot >= 90 && planeRot < 270) || (planeRot < -90 && planeRot >= -270))) {
					// need to flip image
					Matrix flip = new Matrix();
					// Mirror in x then rotate 180 maps (x, y) to (-x, y) to (x, -y), so the bitmap
					// ends up mirrored top to bottom.
					flip.postScale(-1, 1);
					flip.postRotate(180);
					Bitmap src = BitmapFactory.decodeResource(context.getResources(), this.planeIcon.resId);
					Bitmap modified = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), flip, true);
					planeIcon = BitmapDescriptorFactory.fromBitmap(modified);
				} else {
					// keep image unchanged
					planeIcon = BitmapDescriptorFactory.fromResource(this.planeIcon.resId);
				}

				Marker planeMarker = map.addMarker(
						new MarkerOptions()
								.position(mv.getPlanePosition())
								.flat(true)
								.rotation(mv.getHeading() - 90)
								.icon(planeIcon)
								.anchor(this.planeIcon.anchorX, this.planeIcon.anchorY)
								.draggable(false)
								.visible(true)
				);
				// One plane marker per object id; a later flight with the same id replaces the
				// entry.
				airplaneMarkers.put(objectId, planeMarker);
			}
		}

		// update airport markers
		this.refreshAirportMarkers();

		// keep the markers hidden if they were hidden before
		boolean retainHidden = this.markersHidden;

		// Reapplies the single-mode highlighting to the newly built markers and paths.
		if (this.mergeMode == MergeMode.SINGLE && this.selectedFlight != null) {
			// reselect the same flight
			this.selectFlight(this.selectedFlight);
		}

		// Read before selectFlight, which clears the flag.
		if (retainHidden) {
			this.hideMarkers();
		}
	}

	// updates airport markers according to current state. remove markers without any flights
	// associated and update icons of other markers
	private void refreshAirportMarkers() {
		// Keys are collected and removed after the loop, because removing from the map while
		// iterating its key set would throw ConcurrentModificationException.
		ArrayList<String> removeList = new ArrayList<String>();

		Iterator<String> keysIter = airportMarkers.keySet().iterator();
		while (keysIter.hasNext()) {
			String key = keysIter.next();
			AirportMarkerState airportState = airportMarkers.get(key);

			// States with all counts at zero are dropped, including ones created only by a lookup
			// during removal.
			if (!airportState.isInUse()) {
				// remove airports with no associated flights
				if (airportState.getMarker() != null) {
					airportState.getMarker().remove();
				}
				removeList.add(key);
			} else if (airportState.needsUpdate()) {
				// rebuild out of date markers
				Airport airport = airportState.getAirport();

				Marker marker = airportState.getMarker();
				if (marker != null) {
					marker.remove();
				}

				// A marker is rebuilt only when it is missing or its role mix changed since it was
				// set.
				AirportMarkerMode mode = airportState.computeMode();

				// iterate through fallbacks until we find the mode necessary
				AirportIcon icon = findAirportIcon(mode);
				marker = map.addMarker(
						new MarkerOptions()
								.icon(BitmapDescriptorFactory.fromResource(icon.resId))
								.anchor(icon.anchorX, icon.anchorY)
								.position(new LatLng(airport.getLatitude(), airport.getLongitude()))
								.draggable(false)
								.visible(true)
								.title(airport.code) // the title is the airport code
				);
				airportState.setMarker(marker);
			}
		}

		// now remove dead ones
		Iterator<String> removeIter = removeList.iterator();
		while (removeIter.hasNext()) {
			String removeKey = removeIter.next();
			airportMarkers.remove(removeKey);
		}
	}

	// updates or creates the airport marker's variables
	// converts airports to unique, per flight instances if in single mode
	private AirportMarkerState getAirportMarker(Airport airport, String suffix) {
		// In single mode the role suffix is appended, e.g. "SFO" + "ORIGIN" gives "SFOORIGIN", so
		// one airport can have up to three separate states; merged mode uses the bare code.
		String key = airport.code;
		if (suffix != null) {
			key += suffix;
		}
		AirportMarkerState marker = airportMarkers.get(key);
		// Lookups create a state with zero counts when none exists.
		if (marker == null) {
			marker = new AirportMarkerState(this, airport);
			airportMarkers.put(key, marker);
		}
		return marker;
	}

	// selects the appropriate AirportIcon object for a given mode
	// returns null if one can't be found
	private AirportIcon findAirportIcon(AirportMarkerMode mode) {
		// Walks the fallback chain and returns the first registered icon; null once the chain
		// ends.
		while (mode != null) {
			if (airportIcons.containsKey(mode)) {
				return airportIcons.get(mode);
			}
			mode = airportFallbacks.get(mode);
		}
		return null;
	}

	// add the path for that flight
	private void addFlightPath(Flight flight) {
		String objectId = flight.getFlightId();
		RefCounted<PolylinePair> polyRef = flightPaths.get(objectId);
		// Flights with the same object id share one path; each adds one reference.
		if (polyRef != null) {
			// the path exists. increment reference count
			polyRef.retain();
		} else {
			// new path - add it and increment its reference count
			PolylineOptions innerPoly = new PolylineOptions()
					.width(pathWidth)
					.color(Color.WHITE)
					.geodesic(true)
					.visible(true)
					.zIndex(1.0f);
			PolylineOptions outerPoly = new PolylineOptions()
					.width(outlineWidth)
					.color(0x60000000)
					.geodesic(true)
					.visible(true)
					.zIndex(0.0f);
			// A null track, or CIRCLE mode, gives a two-point line from origin to arrival; a
			// non-null empty track is used as is.
			List<LatLng> points = flight.getTrackPoints();
			// if there is track data, show it. otherwise, fall back to a straight line
			if (points == null || FlightPathMode.CIRCLE == this.flightPathMode) {
				points = new ArrayList<LatLng>();
				Airport airport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
				points.add(new LatLng(airport.getLatitude(), airport.getLongitude()));
				airport = AirportDatabase.getAirport(flight.getDestination().airportCode);
				points.add(new LatLng(airport.getLatitude(), airport.getLongitude()));
			}
			innerPoly.addAll(points);
			outerPoly.addAll(points);
			Polyline inner = map.addPolyline(innerPoly);
			Polyline outer = map.addPolyline(outerPoly);
			// The count starts at 0, so the retain below brings a new path to 1.
			polyRef = new RefCounted<PolylinePair>(this, new PolylinePair(inner, outer));
			polyRef.retain();
			flightPaths.put(objectId, polyRef);
		}
	}

	// update all tracking data and UI state for a removed flight
	// returns true if the flight was found and removed
	private boolean removeFlight(Flight flight) {
		boolean found = false;
		// Nothing changes for a flight that was not added, and the method returns false.
		if (flights.remove(flight)) {
			found = true;
			if (this.mergeMode == MergeMode.MERGED) {
				this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode), null).removeOrigin();
				this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode), null).removeArrival();
				if (flight.isDiverted()) {
					this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode), null)
							.removeDestination();
				}
			} else {
				this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode),
						AirportMode.ORIGIN.toString()).removeOrigin();
				this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode),
						AirportMode.ARRIVAL.toString()).removeArrival();
				if (flight.isDiverted()) {
					this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
							AirportMode.ORIGINAL_DESTINATION.toString()).removeDestination();
				}
			}

			// decrease the path refcount, and release if necessary
			String objectId = flight.getFlightId();
			// The path is discarded only once every flight sharing its object id has been removed.
			RefCounted<PolylinePair> polyRef = flightPaths.get(objectId);
			if (polyRef != null) {
				polyRef.release();
				if (!polyRef.isReferenced()) {
					polyRef.getValue().outerLine.remove();
					polyRef.getValue().innerLine.remove();
					flightPaths.remove(objectId);
				}
			}

			objectId = flight.getFlightId();
			if (airplaneMarkers.containsKey(objectId)) {
				airplaneMarkers.get(objectId).remove();
				airplaneMarkers.remove(objectId);
			}
		}
		return found;
	}

	// pull the rug out from every flight we've got
	public final void removeAllFlights() {
		if (flights.size() > 0) {
			// Iterates a copy because removeFlight changes flights; airport markers are refreshed
			// once at the end, not per flight.
			Set<Flight> set = new HashSet<Flight>();
			set.addAll(this.flights);
			Iterator<Flight> flightIter = set.iterator();
			while (flightIter.hasNext()) {
				Flight flight = flightIter.next();
				this.removeFlight(flight);
			}
			this.refreshAirportMarkers();
		}
	}

	/**
	 * Applies to paths, airport markers and plane markers alike; each airport state is expected to
	 * hold a marker here.
	 */
	private void setAllVisible(boolean visible) {
		Iterator<RefCounted<PolylinePair>> iter;
		iter = this.flightPaths.values().iterator();
		while (iter.hasNext()) {
			RefCounted<PolylinePair> polyRef = iter.next();
			polyRef.getValue().outerLine.setVisible(visible);
			polyRef.getValue().innerLine.setVisible(visible);
		}

		Iterator<AirportMarkerState> stateIter = this.airportMarkers.values().iterator();
		while (stateIter.hasNext()) {
			AirportMarkerState marker = stateIter.next();
			marker.getMarker().setVisible(visible);
		}

		Iterator<Marker> planeIter = this.airplaneMarkers.values().iterator();
		while (planeIter.hasNext()) {
			Marker marker = planeIter.next();
			marker.setVisible(visible);
		}
	}

	// make all path and airport markers invisible
	public final void hideMarkers() {
		setAllVisible(false);
		markersHidden = true;
	}

	// make all path and airport markers visible
	public final void showMarkers() {
		setAllVisible(true);
		markersHidden = false;
	}

	// returns a CameraUpdate object with bounds set to the combined bounds of all airports, airplanes and paths,
	// or null if there is nothing to show. if a flight is provided, the camera position is computed relative
	// to that flight's origin or arrival airport
	public final CameraUpdate getBoundsUpdate(Flight flight, float backgroundMultiplier, float verticalOffsetMultiplier) {

		// Collects every airport and plane position plus every path point, so the bounds cover
		// whole paths.
		List<LatLng> markerCoordinates = new ArrayList<LatLng>();

		// gather up all airport/airplane positions
		Iterator<AirportMarkerState> stateIter = this.airportMarkers.values().iterator();
		while (stateIter.hasNext()) {
			AirportMarkerState airport = stateIter.next();
			markerCoordinates.add(airport.marker.getPosition());
		}
		Iterator<Marker> planeIter = this.airplaneMarkers.values().iterator();
		while (planeIter.hasNext()) {
			Marker air = planeIter.next();
			markerCoordinates.add(air.getPosition());
		}

		// add all points along all paths
		Iterator<RefCounted<PolylinePair>> iter = this.flightPaths.values().iterator();
		while (iter.hasNext()) {
			RefCounted<PolylinePair> poly = iter.next();
			markerCoordinates.addAll(poly.getValue().innerLine.getPoints());
		}

		// Returns null when nothing is on the map.
		if (markerCoordinates.size() == 0) {
			// we have no markers! looks like there's no need for this :(
			return null;
		}

		// update the camera to display all of these points
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		Iterator<LatLng> pointIter = markerCoordinates.iterator();
		while (pointIter.hasNext()) {
			builder.include(pointIter.next());
		}
		LatLngBounds bounds = builder.build();

		CameraUpdate cameraUpdate = null;
		// With a flight, the camera is computed around the bounds relative to one airport; without
		// one, it just fits the bounds.
		if (flight != null) {
			// position of the arrival airport if the flight has departed, else of the origin airport
			LatLng airportLocation;
			if (flight == null) {
				airportLocation = null;
			} else {
				Airport airport;
				// Uses the arrival airport once the flight has departed, otherwise the origin.
				if (flight.hasDeparted()) {
					airport = AirportDatabase.getAirport(flight.getDestination().airportCode);
				} else {
					airport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
				}
				airportLocation = new LatLng(airport.getLatitude(), airport.getLongitude());
			}
			CameraPosition idealCameraPosition = MapCameraUtils.cameraPositionForBounds(
					this.map,
					bounds,
					airportLocation,
					backgroundMultiplier,
					verticalOffsetMultiplier
			);

			cameraUpdate = CameraUpdateFactory.newCameraPosition(idealCameraPosition);
		} else {
			cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0);
		}

		return cameraUpdate;
	}

	// returns the center of the combined bounds of a flight's airport markers, path and airplane marker,
	// or null if there is nothing to locate
	public final LatLng getFlightLocation(Flight flight) {
		if (flight == null) {
			return null;
		}
		List<LatLng> markerCoordinates = new ArrayList<LatLng>();
		// Airports and paths count only for added flights, but the plane marker below is looked up
		// by object id either way.
		if (this.flights.contains(flight)) {
			if (this.mergeMode == MergeMode.MERGED) {
				markerCoordinates.add(
						this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode), null).marker.getPosition()
				);
				markerCoordinates.add(
						this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode), null).marker.getPosition()
				);
				if (flight.isDiverted()) {
					markerCoordinates.add(
							this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
									null).marker.getPosition()
					);

				}
			} else {
				markerCoordinates.add(
						this.getAirportMarker(AirportDatabase.getAirport(flight.getOrigin().airportCode),
								AirportMode.ORIGIN.toString()).marker.getPosition()
				);
				markerCoordinates.add(
						this.getAirportMarker(AirportDatabase.getAirport(flight.getDestination().airportCode),
								AirportMode.ARRIVAL.toString()).marker.getPosition()
				);
				if (flight.isDiverted()) {
					markerCoordinates.add(
							this.getAirportMarker(AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
									AirportMode.ORIGINAL_DESTINATION.toString()).marker.getPosition()
					);
				}
			}

			String objectId = flight.getFlightId();
			RefCounted<PolylinePair> polyRefs = flightPaths.get(objectId);
			if (polyRefs != null) {
				markerCoordinates.addAll(polyRefs.getValue().outerLine.getPoints());
			}
		}

		String objectId = flight.getFlightId();
		if (airplaneMarkers.containsKey(objectId)) {
			markerCoordinates.add(this.airplaneMarkers.get(objectId).getPosition());
		}

		// update the camera to display all of these points
		LatLng flightLocation = null;
		// Returns null when no coordinate was found; otherwise the center of the combined bounds.
		if (markerCoordinates.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			Iterator<LatLng> pointIter = markerCoordinates.iterator();
			while (pointIter.hasNext()) {
				builder.include(pointIter.next());
			}
			LatLngBounds bounds = builder.build();

			flightLocation = bounds.getCenter();
		}

		return flightLocation;
	}
}
