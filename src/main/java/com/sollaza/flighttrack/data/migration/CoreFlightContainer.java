package com.sollaza.flighttrack.data.migration;

import android.content.Context;
import android.content.res.Resources;

import com.sollaza.android.Log;
import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.SegmentInfo;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * This is a very specific class used only internally to this app.
 * 
 * The CoreFlightContainer is used to load Flights, convert them into 
 * the appropriate Trips and TripSegments, and register them with their
 * respective places.
 */
final class CoreFlightContainer {

	// HashMap has a quick access time to its contents
	// The key is a unique string identifying the flight
	private HashMap<String, TripSegment> flightsByCacheKey;

	/**
	 * Flights read from the older per-app files. This stays null until at least one legacy file
	 * parses.
	 */
	private ArrayList<Flight> legacyFlights;

	/**
	 * Returns the loaded flights, keyed by their cache key.
	 * 
	 * @return
	 */
	public final Map<String, TripSegment> getFlights() {
		// Returns the live map, which is null before loadCoreFlights. convertLegacyFlights keeps
		// adding to it after it has been passed to loadTrips.
		return flightsByCacheKey;
	}

	/**
	 * Load flights from disk.
	 * 
	 * @param context
	 *            a valid Android context
	 * @return true iff the attempt to load the flights completed, even with errors
	 */
	public final boolean loadCoreFlights(Context context) {
		boolean result = false;
		Log.debug("Loading saved core flight container data...");
		// A second call changes nothing and returns false, so legacy files are never appended
		// twice.
		if (flightsByCacheKey != null) {
			Log.debug("Saved core flight container data are already loaded into memory.");
		}
		else {
			// If parsing fails part way, the flights already read are kept. A repeated cache key
			// overwrites the earlier segment.
			if (context.getFileStreamPath("trackedflights.dat").exists()) {
				try {
					JSONArray jArray = new JSONArray(CompressedFileUtils.readCompressedFile("trackedflights.dat",
						context));
					for (int i = 0, len = jArray.length(); i < len; i++) {
						TripSegment f = new TripSegment();
						f.fromJson(jArray.getJSONObject(i));
						if (flightsByCacheKey == null) {
							flightsByCacheKey = new HashMap<String, TripSegment>();
						}
						flightsByCacheKey.put(f.getFlight().getFlightId(), f);
					}
				}
				catch (Exception e) {
					// We have failed to load our data, so just create a new one
					Log.debug("Failed to load core flight data from disk.", e);
				}
			}

			// After loading, the map is never null, even when trackedflights.dat is absent, holds
			// an empty array or fails to parse.
			if (flightsByCacheKey == null) {
				Log.debug("Starting new core flight container flight list...");
				flightsByCacheKey = new HashMap<String, TripSegment>();
			}

			// We should also attempt to load all legacy flight data so we can convert it to Trips after
			loadLegacyFile(context, "tiflights.dat");
			// All files append to one list in this order. When cache keys collide, the later
			// flight's segment wins in convertLegacyFlights.
			loadLegacyFile(context, "fcflights.dat");
			loadLegacyFile(context, "fsflights.dat");
			loadLegacyFile(context, "rep-flights.dat");
			loadLegacyFile(context, "coreflights.dat");

			// This is true even if every file failed to parse.
			result = true;
		}

		return result;
	}

	/**
	 * Whether any legacy flights were loaded and still need converting.
	 */
	public final boolean hasLegacyFlights() {
		return legacyFlights != null && !legacyFlights.isEmpty();
	}

	/**
	 * Converts flight data from legacy classes to Trip and TripSegment.
	 * 
	 * @param context
	 *            a valid Android context
	 * @param trips
	 *            the new container that will hold the trips of the migrated
	 *            TripSegments.
	 */
	public final void convertLegacyFlights(Context context, TripContainer trips) {
		if (legacyFlights == null || legacyFlights.isEmpty()) {
			return;
		}

		// Maps tripId to Trip, so flights that share an id become segments of one Trip.
		HashMap<String, Trip> tripMap = new HashMap<String, Trip>();

		//Keep record of the Trip id's for sharing flights

		Resources resources = context.getResources();
		String uncategorizedTrip = resources.getString(R.string.uncategorized_trip_name); // For flights without trip id
		String singleTripSegment = resources.getString(R.string.segment); // For single flight
		for (Flight f : legacyFlights) {
			//Should we create a new trip
			boolean createNewTrip = false;
			// A flight without a tripId always gets a Trip of its own. Flights with a tripId share
			// the first Trip created for that id.
			Trip trip;

			//Get the best name for the trip
			if (!f.hasTripId()) {
				// For flights without a trip id

				trip = new Trip();

				// This Flight did not have a tripId, which is why Uncategorized is recorded
				trip.setDescription(uncategorizedTrip);

				// We should add to the TripContainer eventually
				createNewTrip = true;
			}
			else {
				trip = tripMap.get(f.tripId);
				if (trip == null) {
					// This is the first time this trip id has been seen, 
					// create a new Trip and put it into both the map and the TripContainer

					trip = new Trip();
					// The trip takes its name from the first flight seen with this id.
					trip.setName(f.tripName);
					// Trips of flights with a tripId are labeled as Uncategorized as well
					trip.setDescription(uncategorizedTrip);
					tripMap.put(f.tripId, trip);

					// We should add to the TripContainer eventually
					createNewTrip = true;
				}
				//No need to create another new trip if we found one in the trip map  
			}

			// We now need to make one flight segment for this Trip
			// In particular, whether or not this trip was created from flights without
			// trip id's or just the flight does not have an id, we will make 1 segment
			// to represent all of the data

			// Create the info of our 1st TripSegment
			SegmentInfo tripSegmentInfo = new SegmentInfo();
			// Every segment gets a fresh id and the same resource name, one segment per legacy
			// flight.
			tripSegmentInfo.generateId();
			tripSegmentInfo.setName(singleTripSegment);

			/*
			 * We need to put this new TripSegment inside of the trip for which it is intended
			 * which means we need to get the trip id from the trip.
			 */
			tripSegmentInfo.setTripId(trip.getTripId());

			//Create our first TripSegment from the legacy Flight
			TripSegment segment = new TripSegment();
			segment.setFlight(f);
			segment.setSegmentInfo(tripSegmentInfo);

			// We just need to attach this TripSegment to our trip
			trip.addSegment(segment);

			// Now we can safely insert it
			if (createNewTrip) {
				// Only newly created trips are added, so a trip shared by several flights is added
				// once.
				trips.addTrip(trip);
			}

			// Insert the TripSegment into our core flight container AFTER we have identified it
			// with a Trip
			flightsByCacheKey.put(f.getFlightId(), segment);
		}

		// Clear legacy flights because we don't need them any longer
		legacyFlights.clear();
	}

	// Loads the flights of a legacy flight file
	private void loadLegacyFile(Context context, String name) {
		if (context.getFileStreamPath(name).exists()) {
			try {
				JSONArray jArray = new JSONArray(CompressedFileUtils.readCompressedFile(name, context));

				if (legacyFlights == null) {
					legacyFlights = new ArrayList<Flight>();
				}

				for (int i = 0, len = jArray.length(); i < len; i++) {
					// A parse error stops reading this file, but flights already added stay in the
					// list and the other files still load.
					Flight f = new Flight(jArray.getJSONObject(i));
					legacyFlights.add(f);
				}
			}
			catch (Exception e) {
				// We have failed to load our data, so just create a new one
				Log.debug("Failed to load flight data from legacy file (" + name + ").", e);
			}
		}
	}

}
