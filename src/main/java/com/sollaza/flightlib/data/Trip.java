package com.sollaza.flightlib.data;

import android.content.Context;
import android.text.TextUtils;

import com.sollaza.android.json.JSONable;
import com.sollaza.flightlib.data.db.AirportDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named list of flight segments. A trip with a source came from the trip service; its id is the
 * service's id for it.
 */
public class Trip implements JSONable {
	private String tripId = UUID.randomUUID().toString();
	private String name;
	private String defaultName;
	private String description;
	private String source;
	private int version;
	private final List<TripSegment> segments = new ArrayList<TripSegment>();

	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	/**
	 * The name the user gave, else the default name, else (with a context) the route.
	 */
	public String getName(Context context) {
		if (name != null) {
			return name;
		}
		return defaultName != null || context == null ? defaultName : getSummary(context);
	}

	public void setName(CharSequence name) {
		this.name = TextUtils.isEmpty(name) ? null : name.toString();
	}

	public boolean hasDefaultName() {
		return name == null;
	}

	public void setDefaultName(String defaultName) {
		this.defaultName = defaultName;
	}

	/**
	 * The airport codes along the trip, e.g. "SFO → ORD → JFK".
	 */
	public String getSummary(Context context) {
		List<String> codes = new ArrayList<String>();
		for (Flight flight : getFlights()) {
			if (codes.isEmpty() || !TextUtils.equals(flight.getOrigin().airportCode, codes.get(codes.size() - 1))) {
				codes.add(flight.getOrigin().airportCode);
			}
			codes.add(flight.getDestination().airportCode);
		}
		return TextUtils.join(" \u2192 ", codes);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Whether a traveler of the trip has the name.
	 */
	public boolean containsName(String text) {
		return getTravelerNames().contains(text);
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public boolean isCloudTrip() {
		return source != null;
	}

	public String getCloudId() {
		return isCloudTrip() ? tripId : null;
	}

	public boolean isExpediaSync() {
		return "expedia".equals(source);
	}

	public boolean isTripdeck() {
		return "tripdeck".equals(source);
	}

	/**
	 * A trip the service holds that was neither booked nor made there.
	 */
	public boolean isTripdeckSync() {
		return isCloudTrip() && !isExpediaSync() && !isTripdeck();
	}

	/**
	 * A service trip whose flights haven't been stored yet.
	 */
	public boolean isSyncing() {
		return isCloudTrip() && segments.isEmpty();
	}

	public boolean isFlagged() {
		return isSyncing();
	}

	public boolean isPinned() {
		return isExpediaSync();
	}

	public boolean isCanceled() {
		for (Flight flight : getFlights()) {
			if (!flight.isCancelled()) {
				return false;
			}
		}
		return !segments.isEmpty();
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * A service trip at version 0 is new or reset there, so its flights take the service's data.
	 */
	public boolean shouldClear() {
		return version == 0;
	}

	public List<TripSegment> getSegments() {
		return segments;
	}

	public ArrayList<Flight> getFlights() {
		ArrayList<Flight> flights = new ArrayList<Flight>();
		for (TripSegment segment : segments) {
			flights.add(segment.getFlight());
		}
		return flights;
	}

	/**
	 * Adds the segment in its place by departure.
	 */
	public void addSegment(TripSegment segment) {
		segments.add(segment);
		sortSegments();
	}

	public void addSegments(List<TripSegment> segments) {
		this.segments.addAll(segments);
	}

	public void clearSegments() {
		segments.clear();
	}

	/**
	 * Removes the segments holding the same stored flight (by flight id).
	 */
	public void removeSegment(TripSegment segment) {
		for (Iterator<TripSegment> it = segments.iterator(); it.hasNext();) {
			if (isSameFlight(it.next(), segment)) {
				it.remove();
			}
		}
	}

	public boolean containsSegment(TripSegment segment) {
		for (TripSegment s : segments) {
			if (isSameFlight(s, segment)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isSameFlight(TripSegment a, TripSegment b) {
		return a == b || b != null && a.getFlight().getFlightId().equals(b.getFlight().getFlightId());
	}

	/**
	 * Orders the segments by scheduled departure; segments without one go last.
	 */
	public void sortSegments() {
		Collections.sort(segments, new Comparator<TripSegment>() {
			@Override
			public int compare(TripSegment a, TripSegment b) {
				return a.getFlight().compareTo(b.getFlight());
			}
		});
	}

	/**
	 * The first segment whose flight is yet to arrive (and isn't cancelled), -1 when there is none.
	 */
	public int getActiveSegmentIndex() {
		for (int i = 0; i < segments.size(); i++) {
			Flight flight = segments.get(i).getFlight();
			if (!flight.hasArrived() && !flight.isCancelled()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The image key of the final destination's airport, or null.
	 */
	public String getImageUrl() {
		if (segments.isEmpty()) {
			return null;
		}
		Airport airport = AirportDatabase.getAirport(
				segments.get(segments.size() - 1).getFlight().getDestination().airportCode);
		return airport == null ? null : airport.imageUrl;
	}

	/**
	 * The travelers of all segments of this trip, each once.
	 */
	public Set<Traveler> getTravelers() {
		Set<Traveler> travelers = new LinkedHashSet<Traveler>();
		for (TripSegment segment : segments) {
			travelers.addAll(segment.getTravelers(this));
		}
		return travelers;
	}

	public List<String> getTravelerNames() {
		List<String> names = new ArrayList<String>();
		for (Traveler traveler : getTravelers()) {
			names.add(traveler.getName());
		}
		return names;
	}

	public Set<TripSegmentLink> getSegmentLinks() {
		Set<TripSegmentLink> links = new LinkedHashSet<TripSegmentLink>();
		for (TripSegment segment : segments) {
			links.add(new TripSegmentLink(segment.getFlight().getFlightId(), tripId));
		}
		return links;
	}

	/**
	 * Takes the name, description, source and version of the given trip; each linked segment of this
	 * trip moves what it holds for the link's source trip to the link's trip.
	 */
	public void updateFrom(Trip trip, Set<TripSegmentLink> links) {
		name = trip.name;
		description = trip.description;
		source = trip.source;
		version = trip.version;
		for (TripSegmentLink link : links) {
			for (TripSegment segment : segments) {
				if (segment.getFlight().getFlightId().equals(link.flightId)) {
					segment.moveTrip(link.sourceTripId, link.tripId);
					segment.addTripId(link.tripId);
				}
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Trip && tripId.equals(((Trip) o).tripId);
	}

	@Override
	public int hashCode() {
		return tripId.hashCode();
	}

	/**
	 * The segments are written whole, under "trackedFlights".
	 */
	@Override
	public JSONObject toJson() {
		try {
			JSONArray tracked = new JSONArray();
			for (TripSegment segment : segments) {
				tracked.put(segment.toJson());
			}
			return new JSONObject().put("tripId", tripId).putOpt("name", name).putOpt("defaultName", defaultName)
					.putOpt("description", description).putOpt("source", source).put("version", version)
					.put("trackedFlights", tracked);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		return fromJson(obj, null);
	}

	/**
	 * With a map of stored segments by flight id, the trip takes its segments from the map (leaving
	 * out those not in it); without one, it reads the segments written in the JSON.
	 */
	public boolean fromJson(JSONObject obj, Map<String, TripSegment> storedSegments) {
		tripId = obj.optString("tripId", tripId);
		name = obj.optString("name", null);
		defaultName = obj.optString("defaultName", null);
		description = obj.optString("description", null);
		source = obj.optString("source", null);
		version = obj.optInt("version");
		segments.clear();
		JSONArray tracked = obj.optJSONArray("trackedFlights");
		for (int i = 0; tracked != null && i < tracked.length(); i++) {
			JSONObject segmentJson = tracked.optJSONObject(i);
			TripSegment segment;
			if (storedSegments != null) {
				JSONObject flight = segmentJson.optJSONObject("flight");
				segment = flight == null ? null : storedSegments.get(flight.optString("flightId"));
			}
			else {
				segment = new TripSegment();
				segment.fromJson(segmentJson);
			}
			if (segment != null) {
				segments.add(segment);
			}
		}
		return true;
	}
}
