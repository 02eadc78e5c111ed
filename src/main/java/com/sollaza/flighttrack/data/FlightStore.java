/*
 * Stores tracked flights as rows of the flights table. Each row keeps the whole TripSegment as
 * JSON plus copied columns (ids, UTC start and end, flight number, airports, status) used only for
 * matching and ordering. Every read parses the json column back. Deletion is soft: rows with a
 * non-null deleteFlag are skipped by the lookups shown, and purgeUnusedFlights sets or clears that
 * flag from trip membership. A dirtyFlag of "D" is set on user inserts and on edits to identifying
 * fields. updateFlight sets the flag to NULL. refreshFlights first runs the registered
 * SchemaInitializers, then merges fetched data into existing rows.
 */
package com.sollaza.flighttrack.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.CalendarEventMaker;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.MapViewport;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.FlightRepository;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeZone;

import retrofit.RetrofitError;

/**
 * Reads and writes tracked flights in the flights table.
 */
public final class FlightStore {
	/**
	 * Each listener's createTables runs, in insertion order, at the start of every refreshFlights
	 * call.
	 */
	private ArrayList<SchemaInitializer> listeners = new ArrayList<SchemaInitializer>();

	public FlightStore() {
		super();

		// Every new instance starts with this one listener registered.
		addListener(new StaleFlightMarker());
	}

	/**
	 * With no context, no calendar event is made and dirtyFlag is left unset.
	 */
	public static boolean insertFlight(TripSegment tripSegment) {
		return saveFlight(tripSegment, null, false);
	}

	public static boolean insertFlightWithSync(TripSegment tripSegment, Context context) {
		return saveFlight(tripSegment, context, true);
	}

	/**
	 * Returns false without writing when flightExists finds a live match, and also when insert
	 * returns -1.
	 */
	private static boolean saveFlight(TripSegment tripSegment, Context context, boolean markDirty) {
		boolean success = false;

		if (!flightExists(tripSegment)) {
			SQLiteDatabase db = Database.getWritable();

			ContentValues values = toContentValues(tripSegment);
			if (markDirty) {
				// Marks the new row with "D" only for the sync variant.
				values.put("dirtyFlag", "D");
			}

			if (db.insert("flights", null, values) != -1) {
				if (context != null) {
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
					Boolean calendarEnabled = prefs.getBoolean(
							context.getString(R.string.preference_pref_calendar_enabled_key), false);
					String calString = prefs.getString(
							context.getString(R.string.preference_pref_calendar_key), "-1");

					// "-1" is the stored default, so it means no calendar has been chosen; the
					// event also needs the calendar to be enabled and available.
					if (calendarEnabled && !calString.equals("-1")) {
						if (com.sollaza.android.util.AndroidUtils.isCalendarAvailable(context)) {
							CalendarEventMaker eventMaker = new CalendarEventMaker(tripSegment.getFlight(), context, calString);
							eventMaker.start();
						}
					}
				}

				// Success depends only on the insert; a skipped calendar step does not change it.
				success = true;
			}
		}

		return success;
	}

	public static boolean updateFlight(TripSegment tripSegment) {
		boolean success = false;

		// flightExists can also match by flightStatsId or by route and time, but the update looks
		// the row up by flightId alone. Such a match therefore still gives 0 rows and false.
		if (flightExists(tripSegment)) {
			SQLiteDatabase db = Database.getWritable();
			// Passing true writes dirtyFlag as NULL whatever changed.
			int rowsUpdated = updateFlightRecord(db, tripSegment, true);
			success = rowsUpdated > 0;
		}

		return success;
	}

	public static boolean updateFlightSilently(TripSegment tripSegment) {
		boolean success = false;

		if (flightExists(tripSegment)) {
			SQLiteDatabase db = Database.getWritable();
			// Passing false keeps the stored dirtyFlag unless one of the compared fields changed.
			int rowsUpdated = updateFlightRecord(db, tripSegment, false);
			success = rowsUpdated > 0;
		}

		return success;
	}

	/**
	 * The read of the old row and the write share one transaction, so the comparison is made
	 * against the row that gets updated.
	 */
	private static int updateFlightRecord(SQLiteDatabase db, TripSegment tripSegment, boolean clearDirtyFlag) {
		int rowsUpdated = 0;
		ContentValues values = toContentValues(tripSegment);
		db.beginTransaction();
		try {
			// Retrieve the old segment so that we can compare the differences
			TripSegment oldTripSegment = queryFlight(db,
					"flightId = ?",
					tripSegment.getFlight().getFlightId());
			if (oldTripSegment == null) {
				// Leaving here skips setTransactionSuccessful, so the finally block ends the
				// transaction without committing; nothing was written anyway.
				return rowsUpdated;
			}

			Flight newFlight = tripSegment.getFlight();
			Flight oldFlight = oldTripSegment.getFlight();

			if (clearDirtyFlag) {
				values.putNull("dirtyFlag");
			}
			else {
				// Only these fields count as an edit. Status, paths and zoom are not compared, so
				// a refresh that changes only the status leaves dirtyFlag as stored. Times are
				// compared with getDateTime, not getBestDateTime.
				if (!TextUtils.equals(newFlight.title, oldFlight.title) ||
						!TextUtils.equals(newFlight.subtitle, oldFlight.subtitle) ||
						!TextUtils.equals(newFlight.notes, oldFlight.notes) ||
						!TextUtils.equals(
								newFlight.getFlightNumber().airlineCode,
								oldFlight.getFlightNumber().airlineCode) ||
						!TextUtils.equals(newFlight.getFlightNumber().number,
								oldFlight.getFlightNumber().number) ||
						!TextUtils.equals(
								newFlight.getOrigin().airportCode,
								oldFlight.getOrigin().airportCode) ||
						!TextUtils.equals(
								newFlight.getDestination().airportCode,
								oldFlight.getDestination().airportCode) ||
						!newFlight.getOrigin().getDateTime().equals(
								oldFlight.getOrigin().getDateTime()) ||
						!newFlight.getDestination().getDateTime().equals(
								oldFlight.getDestination().getDateTime()) ||
						newFlight.flightStatsId != oldFlight.flightStatsId) {
					values.put("dirtyFlag", "D");
				}
			}

			// Every column from toContentValues is overwritten, including json.
			rowsUpdated = db.update("flights", values,
					"flightId = ?",
					new String[] { tripSegment.getFlight().getFlightId() });
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}

		return rowsUpdated;
	}

	/**
	 * Builds the stored column values from the segment. Both dates are stored in UTC at minute
	 * resolution, so text order is time order and SQLite julianday can parse them. Example: 14:30
	 * at +02:00 is stored as the same day at 12:30, written with a "T" before the time.
	 */
	private static ContentValues toContentValues(TripSegment tripSegment) {
		ContentValues values = new ContentValues();
		values.put("flightId", tripSegment.getFlight().getFlightId());
		values.put("flightStatsId", tripSegment.getFlight().flightStatsId);
		values.put("startDate", tripSegment.getFlight().getOrigin().getDateTime()
				.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm"));
		values.put("endDate", tripSegment.getFlight().getDestination().getDateTime()
				.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm"));
		values.put("airlineCode", tripSegment.getFlight().getFlightNumber().airlineCode);
		values.put("flightNumber", tripSegment.getFlight().getFlightNumber().number);
		values.put("origAirportCode", tripSegment.getFlight().getOrigin().airportCode);
		values.put("destAirportCode", tripSegment.getFlight().getDestination().airportCode);
		values.put("status", tripSegment.getFlight().statusCode);
		// The full serialized segment. It is the only column that the read methods parse back.
		values.put("json", tripSegment.toJson().toString());
		return values;
	}

	/**
	 * Counts live rows matching any of the three cases. 0.125 days is 3 hours. Example: stored
	 * 10:00 UTC and new 12:30 gives 0.104, which matches; 13:30 gives 0.146, which does not. A
	 * negative stored flightStatsId never matches by id.
	 */
	private static boolean flightExists(TripSegment tripSegment) {
		SQLiteDatabase db = Database.getReadable();
		// Do we think we have this flight already?
		// Case 1: flightId matches, or
		// Case 2: flightStatsId is valid and matches, or
		// Case 3: flight info matches, and departure times are within 3 hours
		// Deleting a flight does a "soft" delete
		// (flights are marked as deleted instead of actually deleted), and so
		// if we find an existing deleted flight, we should ignore it
		Cursor cursor = db.rawQuery(
				"SELECT 1 FROM flights" +
						" WHERE deleteFlag IS NULL" +
						"   AND (flightId = ?" +
						"         OR (flightStatsId >= 0" +
						"             AND flightStatsId = ?)" +
						"         OR (airlineCode = ?" +
						"             AND flightNumber = ?" +
						"             AND origAirportCode = ?" +
						"             AND destAirportCode = ?" +
						"             AND abs(julianday(startDate) - julianday(?)) <= 0.125))",
				new String[] { tripSegment.getFlight().getFlightId(),
						Integer.toString(tripSegment.getFlight().flightStatsId),
						tripSegment.getFlight().getFlightNumber().airlineCode,
						tripSegment.getFlight().getFlightNumber().number,
						tripSegment.getFlight().getOrigin().airportCode,
						tripSegment.getFlight().getDestination().airportCode,
						tripSegment.getFlight().getOrigin().getDateTime().withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm") });
		int count = cursor.getCount();
		cursor.close();
		return count > 0;
	}

	/**
	 * Applies the same three cases as flightExists, but one at a time in priority order, and
	 * returns the parsed segment or null.
	 */
	public static TripSegment findMatchingFlight(TripSegment tripSegment) {
		SQLiteDatabase db = Database.getReadable();
		return findExistingFlight(db, tripSegment.getFlight());
	}

	/**
	 * Prefers the earliest-starting live row with status "A". Without one, it compares the nearest
	 * future departure with the nearest future arrival and takes whichever comes sooner. Example:
	 * a flight landing in 2 hours (0.083 days) beats one departing in 5 hours (0.208 days).
	 */
	public static TripSegment findNextFlight() {
		// #1 - Find an active flight
		// #2 - Find the next future flight
		TripSegment nextFlight = null;
		SQLiteDatabase db = Database.getReadable();
		Cursor cursor = db.rawQuery(
				"SELECT json FROM flights" +
						" WHERE status = ?" +
						"   AND deleteFlag IS NULL" +
						" ORDER BY startDate" +
						" LIMIT 1",
				new String[] { "A" });
		if (cursor.moveToFirst()) {
			nextFlight = JSONUtils.parse(cursor.getString(0), TripSegment.class);
		}
		cursor.close();

		if (nextFlight == null) {
			// Starts at the largest double so that any future arrival wins when no future
			// departure exists.
			double nextTime = Double.MAX_VALUE;

			cursor = db.rawQuery(
					"SELECT json," +
							" julianday(startDate) - julianday('now') AS timeDiff" +
							" FROM flights WHERE timeDiff > 0" +
							"   AND deleteFlag IS NULL" +
							" ORDER BY timeDiff LIMIT 1",
					null);
			String nextFlightJson = null;
			if (cursor.moveToFirst()) {
				nextFlightJson = cursor.getString(0);
				nextTime = cursor.getDouble(1);
			}
			cursor.close();

			cursor = db.rawQuery(
					"SELECT json," +
							" julianday(endDate) - julianday('now') AS timeDiff" +
							" FROM flights WHERE timeDiff > 0" +
							"   AND deleteFlag IS NULL" +
							" ORDER BY timeDiff LIMIT 1",
					null);
			// A strict comparison, so on a tie the departure-based pick stays.
			if (cursor.moveToFirst() && cursor.getDouble(1) < nextTime) {
				nextFlightJson = cursor.getString(0);
			}
			cursor.close();

			if (nextFlightJson != null) {
				nextFlight = JSONUtils.parse(nextFlightJson, TripSegment.class);
			}
		}
		return nextFlight;
	}

	/**
	 * Also prefers the earliest status "A" row. Otherwise it takes the flight whose arrival passed
	 * most recently, meaning the smallest positive gap between now and endDate.
	 */
	public static TripSegment findRecentlyEndedFlight() {
		TripSegment recentFlight = null;
		SQLiteDatabase db = Database.getReadable();

		Cursor cursor = db.rawQuery(
				"SELECT json FROM flights" +
						" WHERE status = ?" +
						"   AND deleteFlag IS NULL" +
						" ORDER BY startDate" +
						" LIMIT 1",
				new String[] { "A" });
		if (cursor.moveToFirst()) {
			recentFlight = JSONUtils.parse(cursor.getString(0), TripSegment.class);
		}
		cursor.close();

		if (recentFlight == null) {
			cursor = db.rawQuery(
					"SELECT json," +
							" julianday('now') - julianday(endDate) AS timeDiff" +
							" FROM flights WHERE timeDiff > 0" +
							"   AND deleteFlag IS NULL" +
							" ORDER BY timeDiff LIMIT 1",
					null);
			if (cursor.moveToFirst()) {
				recentFlight = JSONUtils.parse(cursor.getString(0), TripSegment.class);
			}
			cursor.close();
		}
		return recentFlight;
	}

	/**
	 * Returns up to 10 flights, ordered by how close their start date is to now.
	 */
	public static List<TripSegment> listRecentFlights() {
		SQLiteDatabase db = Database.getReadable();
		List<TripSegment> recentFlights = new ArrayList<TripSegment>();
		// The absolute difference ranks past and future flights together by distance from now.
		Cursor cursor = db.rawQuery(
				"SELECT json FROM flights" +
						" WHERE startDate IS NOT NULL" +
						"   AND deleteFlag IS NULL" +
						" ORDER BY abs(julianday('now') - julianday(startDate))" +
						" LIMIT 10",
				null);
		while (cursor.moveToNext()) {
			recentFlights.add(JSONUtils.parse(cursor.getString(0), TripSegment.class));
		}
		cursor.close();

		return recentFlights;
	}

	/**
	 * Tries flightId first. Next it tries flightStatsId, only when that id is non-negative. Last
	 * it tries airline, number, airports and a start within 3 hours. The first hit wins.
	 */
	private static TripSegment findExistingFlight(SQLiteDatabase db, Flight flight) {
		TripSegment tripSegment = queryFlight(db, "flightId = ?", flight.getFlightId());
		if (tripSegment == null) {
			if (flight.flightStatsId >= 0) {
				tripSegment = queryFlight(db, "flightStatsId = ?", Integer.toString(flight.flightStatsId));
			}
			if (tripSegment == null) {
				tripSegment = queryFlight(db,
						"airlineCode = ? AND flightNumber = ? AND origAirportCode = ?" +
								" AND destAirportCode = ? AND abs(julianday(startDate) - julianday(?)) <= 0.125",
						flight.getFlightNumber().airlineCode,
						flight.getFlightNumber().number,
						flight.getOrigin().airportCode,
						flight.getDestination().airportCode,
						flight.getOrigin().getDateTime()
								.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm"));
			}
		}
		return tripSegment;
	}

	private static TripSegment queryFlight(SQLiteDatabase db, String selection, String... selectionArgs) {
		// The parentheses keep an OR in the caller's selection inside the deleteFlag filter.
		selection = "deleteFlag IS NULL AND (" + selection + ")";
		Cursor cursor = db.query("flights", new String[] { "json" }, selection, selectionArgs, null,
				null, null);
		TripSegment tripSegment = null;
		if (cursor.moveToFirst()) {
			// Only the first row is read; with no ORDER BY, which of several matches comes back is
			// not fixed.
			tripSegment = JSONUtils.parse(cursor.getString(0), TripSegment.class);
		}
		cursor.close();
		return tripSegment;
	}

	/**
	 * The three steps run in one transaction and their order matters. First, rows with no
	 * tripFlights link are removed outright. Next, soft-deleted rows linked to a live trip are
	 * restored. Last, rows not linked to any live trip are marked "D". The count adds the hard
	 * deletes to the rows marked in the last step, which include rows that already had the flag.
	 * Restores are not counted.
	 */
	public static int purgeUnusedFlights() {
		SQLiteDatabase db = Database.getWritable();
		int count = 0;
		db.beginTransaction();
		try {
			// Delete all records that aren't used by any trips
			String sql = "flightId NOT IN (SELECT DISTINCT flightId FROM tripFlights)";

			count = db.delete("flights", sql, null);

			// Undelete any marked as deleted that are actually used
			ContentValues undeleteValues = new ContentValues();
			undeleteValues.putNull("deleteFlag");
			// A tripFlights row whose tripId has no trips row also passes, because the LEFT JOIN
			// leaves T.deleteFlag null.
			sql = "deleteFlag IS NOT NULL AND flightId IN ("
					+ "SELECT DISTINCT flightId FROM tripFlights AS TF "
					+ " LEFT JOIN trips AS T "
					+ "    ON T.tripId=TF.tripId WHERE T.deleteFlag IS NULL"
					+ ")";

			db.update("flights", undeleteValues, sql, null);

			// Mark as deleted any that aren't used by a trip that is still present
			ContentValues deleteValues = new ContentValues();
			deleteValues.put("deleteFlag", "D");
			sql = "flightId NOT IN ("
					+ "SELECT DISTINCT flightId FROM tripFlights AS TF "
					+ " LEFT JOIN trips AS T "
					+ "    ON T.tripId=TF.tripId WHERE T.deleteFlag IS NULL"
					+ ")";
			count += db.update("flights", deleteValues, sql, null);

			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}

		return count;
	}

	/**
	 * Listeners run first so that their tables exist before the refresh. It returns false only
	 * when fetching the updated flights fails; in that case nothing is written.
	 */
	public final boolean refreshFlights(Context context) {
		boolean success = false;

		SQLiteDatabase db = Database.getWritable();
		for (SchemaInitializer si : listeners) {
			si.createTables(db);
		}

		// Grab all of the basic flight status information
		// that was stored in the database.
		ArrayList<Flight> staleFlights = new ArrayList<Flight>();
		// The empty selection reads every row, soft-deleted ones included.
		Cursor cursor = db.query("flights",
				new String[] { "json" }, "", new String[] {}, null, null, null);
		while (cursor.moveToNext()) {
			staleFlights.add(JSONUtils.parse(cursor.getString(0), TripSegment.class)
					.getFlight());
		}
		cursor.close();

		List<Flight> updatedFlights = null;
		try {
			updatedFlights = FlightRepository.resolveFlights(staleFlights);
		}
		catch (RetrofitError error) {
			com.sollaza.android.Log.e("Failed to get updated flights", error);
		}

		if (updatedFlights != null) {
			Resources res = context.getResources();
			for (Flight updatedFlight : updatedFlights) {
				// Updated flights that no longer match a live row are skipped, so deleted flights
				// are fetched but never written back.
				TripSegment tripSegment = findExistingFlight(db, updatedFlight);
				if (tripSegment == null) {
					continue;
				}

				Flight existingFlight = tripSegment.getFlight();
				existingFlight.updateFrom(updatedFlight, res);

				if (existingFlight.needsFlightPath()) {
					List<LatLng> path = null;
					try {
						path = FlightRepository.getFlightPath(existingFlight);
					}
					catch (RetrofitError error) {
						com.sollaza.android.Log.e("Failed to get flight plan", error);
					}
					// A failed path fetch stores a null path rather than keeping the old one.
					existingFlight.setFlightPath(path);
				}

				existingFlight.mapZoom = Math.round(MapViewport.forFlight(existingFlight, true)
						.getZoom());

				// Passing false means dirtyFlag changes only when a compared field differs after
				// the merge.
				updateFlightRecord(db, tripSegment, false);
			}
			// Success is reported even when no returned flight matched a row.
			success = true;
		}

		return success;
	}

	public final void addListener(SchemaInitializer listener) {
		listeners.add(listener);
	}

	/**
	 * Removes the first listener equal to the argument; the change takes effect on the next
	 * refreshFlights.
	 */
	public final void removeListener(SchemaInitializer listener) {
		listeners.remove(listener);
	}
}
