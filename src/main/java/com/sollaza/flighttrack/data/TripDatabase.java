/*
 * Stores trips in the trips table, keyed by tripId, with the trip kept as JSON and its flights
 * linked through tripFlights rows that point into the flights table. Deletion is soft: deleteTrip
 * sets deleteFlag and dirtyFlag, and lookups and counts skip rows whose deleteFlag is set. A
 * dirtyFlag of D marks a local change; inserts and updates decide whether to set it, and remote
 * updates clear it. Inserts and deletes push the new undeleted count to static listeners, while
 * each instance keeps its own list of DatabaseUpgrader syncers to run against the writable
 * database.
 */
package com.sollaza.flighttrack.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public final class TripDatabase {

	/**
	 * A HashSet, so a listener registered twice is still notified only once.
	 */
	private static Set<TripCountListener> listeners = new HashSet<TripCountListener>();

	/**
	 * Unlike every other member, this list belongs to the instance; runSyncers walks it in
	 * insertion order.
	 */
	private ArrayList<DatabaseUpgrader> syncers = new ArrayList<DatabaseUpgrader>();

	/**
	 * Builds each undeleted trip from its JSON plus its linked flights. A row whose JSON does not
	 * parse is logged and skipped, so the rest still load.
	 */
	public static Collection<Trip> loadAllTrips()

	{
		List<Trip> trips = new ArrayList<Trip>();

		SQLiteDatabase db = Database.getReadable();
		Cursor cursor = db.query("trips", new String[]
		{ "tripId", "json" }, "deleteFlag IS NULL",
				null, null, null, null);
		while (cursor.moveToNext())

		{
			try

			{
				JSONObject tripJson = new JSONObject(cursor.getString(1));
				Trip trip = new Trip();
				// Flights are fetched with one join query per trip, while the trips cursor is
				// still open.
				trip.fromJson(tripJson, loadFlightsForTrip(db, cursor.getString(0)));
				trips.add(trip);
			}
			catch (JSONException e)

			{
				Log.d("Invalid Trip JSON stored in database", e);
			}
		}
		cursor.close();

		return trips;
	}

	/**
	 * Only the id of matchTrip is used. Returns null if that id is absent, marked deleted, or
	 * holds JSON that does not parse.
	 */
	public static Trip getStoredTrip(Trip matchTrip)

	{
		Trip trip = null;
		if (isStored(matchTrip))

		{
			SQLiteDatabase db = Database.getReadable();
			String tripId = null;
			JSONObject tripJson = null;

			Cursor cursor = db.query("trips", new String[]
			{ "tripId", "json" }, "tripId = ?", new String[]
			{ matchTrip.getTripId() }, null, null, null);
			if (cursor.moveToFirst())

			{
				tripId = cursor.getString(0);
				try

				{
					tripJson = new JSONObject(cursor.getString(1));
				}
				catch (JSONException e)

				{
					Log.d("Invalid Trip JSON stored in database", e);
					// Clearing the id makes the check below return null instead of building a trip
					// from null JSON.
					tripId = null;
				}
			}
			cursor.close();

			if (tripId != null)

			{
				trip = new Trip();
				trip.fromJson(tripJson, loadFlightsForTrip(db, tripId));
			}
		}

		return trip;
	}

	/** Load the segments of a given trip, keyed by flight id */
	private static HashMap<String, TripSegment> loadFlightsForTrip(SQLiteDatabase db,
			String tripId) {
		// Because of the join, a link whose flightId has no flights row is dropped, and duplicate
		// links to one flight collapse into a single map entry.
		Cursor cursor = db.rawQuery(new StringBuilder()
				.append("SELECT F.flightId, F.json FROM flights AS F JOIN tripFlights AS TF ")
				.append("  ON F.flightId=TF.flightId WHERE TF.tripId = ?").toString(), new String[]
		{ tripId });
		HashMap<String, TripSegment> flights = new HashMap<String, TripSegment>();
		while (cursor.moveToNext())

		{
			flights.put(cursor.getString(0), JSONUtils.parse(cursor.getString(1), TripSegment.class));
		}
		cursor.close();

		return flights;
	}

	/**
	 * Wraps the id in an otherwise empty Trip so that getStoredTrip can do the lookup; a null id
	 * returns null without any query.
	 */
	public static Trip loadTripById(String id)

	{
		if (id == null) {
			return null;
		}
		Trip matchTrip = new Trip();
		matchTrip.setTripId(id);
		return getStoredTrip(matchTrip);
	}

	// Whether the trip is stored and not marked deleted
	private static boolean isStored(Trip trip) {
        SQLiteDatabase db = Database.getReadable();
		// A deleted row counts as not stored, so updates skip it and insertTrip does not reject
		// its id.
		String COMPARE = "SELECT 1 FROM trips WHERE tripId = ?   AND deleteFlag IS NULL";

		Cursor cursor = db.rawQuery(COMPARE, new String[] { trip.getTripId() });
        final int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

	/**
	 * Finds another undeleted trip with no cloud id whose flights equal this trip's flights
	 * position by position. The query leaves out the trip's own id. Cloud trips and trips with no
	 * flights return null.
	 */
	public static Trip findMatchingLocalTrip(Trip trip) {
		// Cloud trips are not matched against local trips
		if (trip.isCloudTrip()) {
			return null;
		}

		Trip matchTrip = null;

		ArrayList<Flight> segments = trip.getFlights();
		if (segments.size() > 0) {
			SQLiteDatabase db = Database.getReadable();

			// Start by pulling out any Trip that has the same # of flights attached...
			// Only trips without a tripCloudId are considered
			Cursor cursor = db
					.rawQuery(
							new StringBuilder()
									.append("SELECT tripId, ")
									.append("  (SELECT COUNT(*) FROM tripFlights AS TF WHERE TF.tripId=T.tripId) AS flightCount ")
									.append("FROM trips AS T WHERE tripCloudId IS NULL ")
									.append("  AND deleteFlag IS NULL ").append("  AND tripId <> ?")
									.toString(), new String[] { trip.getTripId() });

			// ...and then compare to see if we have any matching flights
			try {
				while (cursor.moveToNext()) {
					// Counting first keeps non-matching trips from being loaded: a trip with 3
					// flights only loads candidates whose flightCount is 3.
					if (cursor.getInt(1) == segments.size()) {
						matchTrip = loadTripById(cursor.getString(0));

						// ONE LAST CHECK - make sure all of the flights match
						boolean match = true;
						ArrayList<Flight> matchSegments = matchTrip.getFlights();

						// Flights are compared by index, so the same flights in another order do
						// not match; the loop stops at the first unequal pair.
						for (int i = 0; i < segments.size() && match; i++) {
							Flight matchSegment = matchSegments.get(i);
							Flight segment = segments.get(i);
							match = match && segment.equals(matchSegment);
						}

						if (match) {
							return matchTrip;
						}
					}
				}
			}
			finally {
				// The finally block closes the cursor on the early return as well.
				cursor.close();
			}
		}

		return null;
	}

	/**
	 * Stores the trip with dirtyFlag D, marking it as a local change; addTrip leaves the flag
	 * unset.
	 */
	public static boolean addDirtyTrip(Trip trip) {
        return insertTrip(trip, true);
    }
	
	public static boolean addTrip(Trip trip) {
        return insertTrip(trip, false);
    }

	/**
	 * Returns false without writing when an undeleted trip with this id exists. The trip row and
	 * one tripFlights row per segment go in one transaction, so a failure leaves neither behind.
	 */
	private static boolean insertTrip(Trip trip, boolean dirty) {
		boolean success = false;
		if (!isStored(trip)) {
			SQLiteDatabase db = Database.getWritable();
			db.beginTransaction();
			try {
				ContentValues params = tripToValues(trip);
				if (dirty) {
					params.put("dirtyFlag", "D");
				}
				db.insert("trips", null, params);
				// The same ContentValues is reused: tripId stays set and flightId is overwritten
				// on each pass of the loop.
				params.clear();

				// Add trip<->flight records
				params.put("tripId", trip.getTripId());
				for (TripSegment segment : trip.getSegments()) {
					params.put("flightId", segment.getFlight().getFlightId());
					db.insert("tripFlights", null, params);
				}

				notifyListeners(countTrips());
				db.setTransactionSuccessful();
				success = true;
			}
			finally {
				db.endTransaction();
			}
		}

		return success;
	}

	/**
	 * startDate is the first segment's origin time and endDate the last segment's destination
	 * time, both converted to UTC and written as yyyy-MM-dd'T'HH:mm. A trip with no segments
	 * leaves both columns out.
	 */
	private static ContentValues tripToValues(Trip trip) {
		List<TripSegment> segments = trip.getSegments();

		ContentValues params = new ContentValues();
		params.put("tripId", trip.getTripId());
		params.put("tripCloudId", trip.getCloudId());
		params.put("tripCloudSource", trip.getSource());
		if (segments.size() > 0) {
			params.put("startDate",
					segments.get(0).getFlight().getOrigin().getDateTime().withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm"));
			params.put("endDate", segments.get(segments.size() - 1).getFlight().getDestination().getDateTime()
					.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm"));
		}
		params.put("json", trip.toJson().toString());
		return params;
	}
	
	
	//
	//	Delete trips

	public static boolean deleteTrip(Trip trip) {
		// The row stays in place, with deleteFlag and dirtyFlag set to D, and its tripFlights rows
		// are kept. Returns false when no row has this id, and listeners are notified in either
		// case.
		SQLiteDatabase db = Database.getWritable();

		// Mark deleted and dirty
		ContentValues params = new ContentValues();
		params.put("deleteFlag", "D");
		params.put("dirtyFlag", "D");
		int rowsAffected = db.update("trips", params, "tripId = ?", new String[]
		{ trip.getTripId() });

		notifyListeners(countTrips());
		return rowsAffected > 0;
	}


	// ---------
	
	//
	//	Update trips

	public static boolean saveTrip(Trip trip, boolean isUpdating) {
		// With isUpdating true the trip is stored clean as a remote update, and its flight links
		// are always rebuilt.
		return updateExistingTrip(trip, isUpdating);
	}
	
	/**
	 * A local edit: whether it is dirty is decided by comparing it with the stored trip.
	 */
	public static boolean updateTrip(Trip trip) {
		return updateExistingTrip(trip, false);
	}

	/**
	 * Returns false without writing when the trip is not stored or is marked deleted; the whole
	 * update runs in one transaction.
	 */
	private static boolean updateExistingTrip(Trip trip, boolean canUpdateRemote) {
		boolean success = false;

		if (isStored(trip)) {
			SQLiteDatabase db = Database.getWritable();
			ContentValues params = tripToValues(trip);

			db.beginTransaction();
			try {
				// A remote update is stored clean; otherwise mark dirty if the name or the flights changed
				if (canUpdateRemote) {
					params.putNull("dirtyFlag");
				}
				else {
					Trip oldTrip = loadTripById(trip.getTripId());

					boolean isChangeMakingDirty = false;
					
					// The name counts as unchanged when both trips use the default name, or when
					// neither does and the names are equal; any other case marks the trip dirty.
					if ((trip.hasDefaultName() && oldTrip.hasDefaultName())
							|| (!trip.hasDefaultName()
									&& !oldTrip.hasDefaultName() && TextUtils.equals(
										trip.getName((Context) null), oldTrip.getName((Context) null)))) {
						//no hay cambios

					}
					else {
						//si hay cambios

						isChangeMakingDirty = true;
					}
					

					
					if(isChangeMakingDirty){
						params.put("dirtyFlag", "D");
					}
					// This is reached only when the name is unchanged, and the flights are
					// compared next.
					if(!params.containsKey("dirtyFlag")){
						// Both lists are sorted in place so that segments can be compared by
						// index, which reorders the caller's trip as well.
						trip.sortSegments();
						oldTrip.sortSegments();
						
						List<TripSegment> tripSegments = trip.getSegments();
						List<TripSegment> oldTripSegments = oldTrip.getSegments();

						// A different count marks the trip dirty. With equal counts, only
						// differing flight ids do: old flights A,B against new flights A,C is
						// dirty at index 1, while equal ids with changed details stay clean.
						if (tripSegments.size() == oldTripSegments.size()) {
							// Make sure individual flights haven't changed
							boolean tripHasChanged = false;
							for (int i = 0, len = tripSegments.size(); i < len && !tripHasChanged; i++) {
								TripSegment segment1 = tripSegments.get(i);
								TripSegment segment2 = oldTripSegments.get(i);

								if (!TextUtils.equals(segment1.getFlight().getFlightId(),
										segment2.getFlight().getFlightId())) {

									tripHasChanged = true;
								}
							}

							if (tripHasChanged) {
								params.put("dirtyFlag", "D");
							}
						}
						else {
							params.put("dirtyFlag", "D");
						}
					}
				}

				// When no dirtyFlag was put, the row keeps its stored dirtyFlag, because the
				// update writes only the keys the ContentValues holds.
				db.update("trips", params, "tripId = ?",
						new String[]
						{ trip.getTripId() });

				// Delete the existing trip<->flight records (re-added below)
				if (params.containsKey("dirtyFlag") || canUpdateRemote) {
					// Links are rebuilt only when the trip is dirty or the update is remote, so an
					// unchanged local edit keeps its tripFlights rows.
					db.delete("tripFlights", "tripId = ?", new String[]
					{ trip.getTripId() });

					// Clearing drops the trip columns, so only tripId and flightId reach
					// tripFlights.
					params.clear();

					// Add flights attached
					params.put("tripId", trip.getTripId());
					for (TripSegment flight : trip.getSegments()) {
						params.put("flightId", flight.getFlight().getFlightId());
						db.insert("tripFlights", null, params);
					}
				}

				db.setTransactionSuccessful();
				success = true;
			}
			finally {
				db.endTransaction();
			}

		}

		return success;
	}

	/**
	 * Runs each registered syncer in the order it was added; an exception from one stops the rest.
	 */
	public final void runSyncers() {
		SQLiteDatabase db = Database.getWritable();
		for (DatabaseUpgrader syncer : syncers) {
			syncer.upgrade(db);
		}
	}

	public final void addSyncer(DatabaseUpgrader syncer) {
		syncers.add(syncer);
	}

	/**
	 * Removes only the first entry equal to the given syncer.
	 */
	public final void removeSyncer(DatabaseUpgrader syncer) {
		syncers.remove(syncer);
	}

	/**
	 * Runs a single syncer without registering it on any instance.
	 */
	public static void runSyncer(DatabaseUpgrader syncer) {
        SQLiteDatabase db = Database.getWritable();
        syncer.upgrade(db);
    }

	/**
	 * True when at least one undeleted trip has a cloud id.
	 */
	public static boolean hasCloudTrips() {
		String query = new StringBuilder()
			.append("SELECT COUNT(*) ")
			.append(" FROM trips WHERE tripCloudId IS NOT NULL   AND deleteFlag IS NULL")
			.toString();
		
		SQLiteDatabase db = Database.getReadable();
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();
		int num = cursor.getInt(0);
		cursor.close();
		
		return num > 0;
	}
	
	//---------
	//	All trips count

	private static int countTrips() {
		// Counts undeleted trips; this count is the value handed to listeners.
		String query = new StringBuilder().append("SELECT COUNT(*) ")
				.append(" FROM trips WHERE deleteFlag IS NULL").toString();
		
		SQLiteDatabase db = Database.getReadable();
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();
		int num = cursor.getInt(0);
		cursor.close();

		return num;
	}

	//
	//	Listeners

	private static void notifyListeners(int numTripsInDatabase) {
		// Listeners are called on the caller's thread, in HashSet iteration order rather than
		// registration order.
		Iterator<TripCountListener> iter = listeners.iterator();
		while (iter.hasNext()) {
			iter.next().onTripCountChanged(numTripsInDatabase);
		}
	}

	/**
	 * The set is static, so a listener added here is notified by every later insert or delete.
	 */
	public static void addListener(TripCountListener l) {
		listeners.add(l);
	}
}
