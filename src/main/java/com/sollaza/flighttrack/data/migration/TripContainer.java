package com.sollaza.flighttrack.data.migration;

import android.content.Context;

import com.sollaza.android.Log;
import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;

/**
 * This is a very specific class used only internally to this app.
 * 
 * The TripContainer is used to load Trips, which in turn use TripSegments,
 * from disk and hold them temporarily during migration.
 */
final class TripContainer {

	/**
	 * This is null until loadTrips runs. addTrip, clearTrips and getTrips all assume it has been
	 * called.
	 */
	private ArrayList<Trip> trips;

	/**
	 * Add a trip unless it is already contained.
	 * 
	 * @param trip
	 * 			the trip to be added
	 * @return true if the trip was added succesfully
	 */
	public final boolean addTrip(Trip trip) {
		boolean added;

		// Whether a trip is already contained depends on Trip.equals, through indexOf.
		if (trips.indexOf(trip) == -1) {
			trips.add(trip);
			added = true;
		}
		else {
			added = false;
		}

		return added;
	}

	/**
	 * Load trips from disk
	 * 
	 * @param context
	 *            a valid Android context
	 * @param flightList
	 *            a reference to a map of flight data to pair with trips
	 * @return true iff the attempt to load the trips completed, even with errors
	 */
	public final boolean loadTrips(Context context, Map<String, TripSegment> flightList) {
		boolean result = false;
		Log.debug("Loading saved trip container data...");
		// A second call changes nothing and returns false.
		if (trips != null) {
			Log.debug("Saved trip container data are already loaded into memory.");
		}
		else {
			if (context.getFileStreamPath("trips.dat").exists()) {
				try {
					JSONArray jArray = new JSONArray(CompressedFileUtils.readCompressedFile("trips.dat", context));
					for (int i = 0, len = jArray.length(); i < len; i++) {
						Trip f = new Trip();
						// Segments are looked up in flightList, so core flights must already be
						// loaded.
						f.fromJson(jArray.getJSONObject(i), flightList);
						if (trips == null) {
							trips = new ArrayList<Trip>();
						}
						trips.add(f);
					}
				}
				catch (Exception e) {
					// We have failed to load our data, so just create a new one
					Log.debug("Failed to load trip data from disk.", e);
				}
			}

			// After loading, the list is never null, even when trips.dat is missing, empty or
			// unreadable.
			if (trips == null) {
				Log.debug("Starting new trip container trip list...");
				trips = new ArrayList<Trip>();
			}

			result = true;
		}

		return result;
	}

	/**
	 * Clear our list of trips and delete the trips file.
	 * 
	 * @param context
	 *            a valid Android context
	 */
	public void clearTrips(Context context) {
		trips.clear();
		context.deleteFile("trips.dat");
	}

	/**
	 * Returns the list of trips.
	 * Be aware that if clearTrips is called, this list will be emptied.
	 * @return All Trips that are currently loaded into this container
	 */
	public Collection<Trip> getTrips() {
		// This is the live list, which is also the one iterated by the migrator.
		return trips;
	}
}
