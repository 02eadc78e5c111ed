/*
 * Holds one flight together with the trips that contain it. Per trip id it keeps the travelers and
 * the segment info, and per cloud id it keeps the trip service's trips that hold it, each with
 * optional extras. Travelers live in one flat list tagged by trip id, so every per-trip read and
 * write filters that list, while segment infos sit in a map keyed by trip id. moveTrip rewrites
 * all three trip-keyed collections together. toJson and fromJson round-trip the whole state, and
 * fromJson clears each collection before filling it, so it can reload an existing instance.
 */
package com.sollaza.flightlib.data;

import android.text.TextUtils;

import com.sollaza.android.json.JSONable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flight as the trips hold it: the trips it belongs to, and per trip its travelers and group.
 * Cloud ids are the ids of the trip service's trips that hold it.
 */
public class TripSegment implements JSONable {
	private Flight flight;
	/**
	 * Keeps insertion order and ignores duplicates, so adding a trip twice leaves one entry in its
	 * first place.
	 */
	private final Set<String> tripIds = new LinkedHashSet<String>();
	/**
	 * All trips' travelers share this one list; each traveler's own trip id says which trip it
	 * belongs to.
	 */
	private final List<Traveler> travelers = new ArrayList<Traveler>();
	/**
	 * Keyed by the info's own trip id, so a second info for the same trip replaces the first.
	 */
	private final Map<String, SegmentInfo> segmentInfos = new LinkedHashMap<String, SegmentInfo>();
	/**
	 * Maps cloud id to extras; a null value means the trip adds nothing, and toJson writes it as
	 * an empty object.
	 */
	private final Map<String, TripSegmentExtras> cloudTrips = new LinkedHashMap<String, TripSegmentExtras>();
	private int syncIndex;
	private String source;
	private String sourceId;

	public Flight getFlight() {
		return flight;
	}

	public void setFlight(Flight flight) {
		this.flight = flight;
	}

	public void addTripId(String tripId) {
		tripIds.add(tripId);
	}

	public void removeTripId(String tripId) {
		tripIds.remove(tripId);
	}

	public List<Traveler> getTravelers(Trip trip) {
		List<Traveler> result = new ArrayList<Traveler>();
		for (Traveler traveler : travelers) {
			// TextUtils.equals treats two nulls as equal, so travelers without a trip id match a
			// trip whose id is null.
			if (TextUtils.equals(traveler.getTripId(), trip.getTripId())) {
				result.add(traveler);
			}
		}
		return result;
	}

	public void addTraveler(Traveler traveler) {
		travelers.add(traveler);
	}

	public void removeTraveler(Traveler traveler, String tripId) {
		for (Iterator<Traveler> it = travelers.iterator(); it.hasNext();) {
			Traveler t = it.next();
			// Both the trip and the traveler must match, so the same traveler kept for another
			// trip stays.
			if (TextUtils.equals(t.getTripId(), tripId) && t.equals(traveler)) {
				it.remove();
			}
		}
	}

	/**
	 * Replaces the travelers of each trip the given travelers belong to.
	 */
	public void setTravelers(List<Traveler> travelers) {
		// Every trip named in the list is cleared before anything is added. A trip with three
		// travelers given two ends with two, trips absent from the list keep theirs, and an empty
		// list changes nothing.
		for (Traveler traveler : travelers) {
			removeTravelers(traveler.getTripId());
		}
		this.travelers.addAll(travelers);
	}

	/**
	 * Makes the traveler the only one of this segment in the trip; null leaves none.
	 */
	public void assign(Traveler traveler, String tripId) {
		removeTravelers(tripId);
		if (traveler != null) {
			// The traveler is retagged with the trip before it is stored, so getTravelers finds it
			// under that trip.
			traveler.setTripId(tripId);
			travelers.add(traveler);
		}
	}

	private void removeTravelers(String tripId) {
		for (Iterator<Traveler> it = travelers.iterator(); it.hasNext();) {
			if (TextUtils.equals(it.next().getTripId(), tripId)) {
				it.remove();
			}
		}
	}

	public SegmentInfo getSegmentInfo(Trip trip) {
		return segmentInfos.get(trip.getTripId());
	}

	public void setSegmentInfo(SegmentInfo info) {
		if (info != null) {
			segmentInfos.put(info.getTripId(), info);
		}
	}

	/**
	 * Moves what this segment holds for one trip to another trip id.
	 */
	void moveTrip(String fromTripId, String toTripId) {
		if (tripIds.remove(fromTripId)) {
			// Only a trip this segment holds is renamed. The new id goes to the end of the set's
			// order, and if it was already there the set keeps one.
			tripIds.add(toTripId);
		}
		for (Traveler traveler : travelers) {
			if (TextUtils.equals(traveler.getTripId(), fromTripId)) {
				traveler.setTripId(toTripId);
			}
		}
		// The info is removed and put back under the new key, replacing any info the target trip
		// already had.
		SegmentInfo info = segmentInfos.remove(fromTripId);
		if (info != null) {
			info.setTripId(toTripId);
			segmentInfos.put(toTripId, info);
		}
	}

	public Set<String> getCloudIds() {
		// This is a live view of the map's keys, so removing an id from it removes the cloud trip
		// too.
		return cloudTrips.keySet();
	}

	public boolean hasCloudId(String cloudId) {
		return cloudTrips.containsKey(cloudId);
	}

	/**
	 * Adds the service's trip, with what it adds to this segment (may be null).
	 */
	public void addCloudId(String cloudId, TripSegmentExtras extras) {
		cloudTrips.put(cloudId, extras);
	}

	public void removeCloudId(String cloudId) {
		cloudTrips.remove(cloudId);
	}

	public int getSyncIndex() {
		return syncIndex;
	}

	public void setSyncIndex(int syncIndex) {
		this.syncIndex = syncIndex;
	}

	public void setSource(String source, String sourceId) {
		this.source = source;
		this.sourceId = sourceId;
	}

	/**
	 * Takes the booking details the trip service keeps: source, sync index, confirmation and seats.
	 */
	public void updateFrom(TripSegment segment) {
		// Trips, travelers, segment infos and cloud ids are left as they are; only these fields
		// and two of the flight's fields are taken.
		source = segment.source;
		sourceId = segment.sourceId;
		syncIndex = segment.syncIndex;
		flight.confirmationNumber = segment.flight.confirmationNumber;
		flight.seatAssignments = segment.flight.seatAssignments;
	}

	@Override
	public JSONObject toJson() {
		try {
			JSONArray travelersJson = new JSONArray();
			for (Traveler traveler : travelers) {
				travelersJson.put(traveler.toJson());
			}
			JSONArray infos = new JSONArray();
			for (SegmentInfo info : segmentInfos.values()) {
				infos.put(info.toJson());
			}
			JSONObject cloud = new JSONObject();
			for (Map.Entry<String, TripSegmentExtras> entry : cloudTrips.entrySet()) {
				// An empty object stands for null extras, and fromJson turns any empty object back
				// into null.
				cloud.put(entry.getKey(), entry.getValue() == null ? new JSONObject() : entry.getValue().toJson());
			}
			// putOpt drops null values, so a missing flight, source or sourceId is left out rather
			// than written.
			return new JSONObject().putOpt("flight", flight == null ? null : flight.toJson())
					.put("tripIds", new JSONArray(tripIds)).put("travelers", travelersJson).put("segmentInfos", infos)
					.put("tripItIdMap", cloud).put("syncIndex", syncIndex).putOpt("source", source)
					.putOpt("sourceId", sourceId);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		JSONObject json = obj.optJSONObject("flight");
		flight = json == null ? null : new Flight(json);
		// Clearing before reading means a key missing from obj leaves that collection empty
		// instead of keeping the old contents.
		tripIds.clear();
		JSONArray array = obj.optJSONArray("tripIds");
		for (int i = 0; array != null && i < array.length(); i++) {
			tripIds.add(array.optString(i));
		}
		travelers.clear();
		array = obj.optJSONArray("travelers");
		for (int i = 0; array != null && i < array.length(); i++) {
			Traveler traveler = new Traveler();
			traveler.fromJson(array.optJSONObject(i));
			travelers.add(traveler);
		}
		segmentInfos.clear();
		array = obj.optJSONArray("segmentInfos");
		for (int i = 0; array != null && i < array.length(); i++) {
			SegmentInfo info = new SegmentInfo();
			info.fromJson(array.optJSONObject(i));
			// Going through setSegmentInfo keys each info by its own trip id, so a later info for
			// the same trip wins.
			setSegmentInfo(info);
		}
		cloudTrips.clear();
		json = obj.optJSONObject("tripItIdMap");
		for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext();) {
			String cloudId = keys.next();
			JSONObject extrasJson = json.optJSONObject(cloudId);
			TripSegmentExtras extras = null;
			// An empty extras object reads back as null, matching how toJson writes null extras.
			// Extras with neither notes nor a trip id also serialize empty, so they too come back
			// as null.
			if (extrasJson != null && extrasJson.length() > 0) {
				extras = new TripSegmentExtras();
				extras.fromJson(extrasJson);
			}
			cloudTrips.put(cloudId, extras);
		}
		// A missing syncIndex reads as 0, and a missing source or sourceId reads as null.
		syncIndex = obj.optInt("syncIndex");
		source = obj.optString("source", null);
		sourceId = obj.optString("sourceId", null);
		return true;
	}
}
