/*
 * Builds a local SQLite file from a bundled SQL script and answers lookups of airports, airline
 * names and seat map pages from it. init must run before any lookup. It sets the file path, runs
 * the script when the stored version differs from VERSION, then drops the airport cache and
 * replaces the shared read-only handle that the queries use. Each airport is cached by code after
 * its first query, together with its terminals and terminal maps.
 */
package com.sollaza.flightlib.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.AirportMap;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightNumber;
import com.sollaza.flightlib.data.PageInfo;
import com.sollaza.flightlib.data.Terminal;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The airports, airlines, countries and terminal maps that ship with the app. init loads the SQL
 * script from the assets into a database file once per VERSION; lookups read that file.
 */
public final class AirportDatabase {
	private static final String NAME = "airports.db";
	private static final String SCRIPT = "airports.sql";
	/**
	 * Raising this value makes the next init run the script over the existing file, so the script
	 * has to cope with the tables already there.
	 */
	private static final int VERSION = 2;
	private static final String SEAT_MAP_URL = "https://www.seatguru.com/findseatmap/findseatmap.php";
	private static final String TERMINAL_MAPS_URL = "https://terminal-maps.example/";

	private static File file;
	static SQLiteDatabase database;
	/**
	 * Maps code to airport, null results included, so a code that is not found is not queried
	 * again; each init clears it.
	 */
	private static final Map<String, Airport> airports = new HashMap<String, Airport>();

	public static synchronized void init(Context context) throws IOException {
		file = context.getDatabasePath(NAME);
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		try {
			if (db.getVersion() != VERSION) {
				// The multiline pattern blanks every line starting with --, so a semicolon inside
				// such a comment line does not split a statement.
				String script = CompressedFileUtils.readStream(context.getAssets().open(SCRIPT)).replaceAll("(?m)^--.*$", "");
				db.beginTransaction();
				try {
					// Statements end at a semicolon followed by whitespace and a newline. A script
					// of two statements, each ending in a semicolon and newline, gives two
					// statements plus a blank trailing piece, which the length check skips.
					for (String statement : script.split(";\\s*\n")) {
						if (statement.trim().length() > 0) {
							db.execSQL(statement);
						}
					}
					// The version and the statements commit in one transaction, so a failing
					// statement rolls everything back, leaves the old version in place and makes
					// the next init try again.
					db.setVersion(VERSION);
					db.setTransactionSuccessful();
				}
				finally {
					db.endTransaction();
				}
			}
		}
		finally {
			db.close();
		}
		airports.clear();
		if (database != null) {
			database.close();
		}
		// The previous shared handle is closed here, so code still holding it must not use it
		// after init.
		database = open();
	}

	/**
	 * A new read-only handle that the caller closes.
	 */
	public static SQLiteDatabase open() {
		return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Returns null for a code that is not in the database, and before init.
	 */
	public static synchronized Airport getAirport(String code) {
		if (code == null || database == null) {
			return null;
		}
		if (!airports.containsKey(code)) {
			airports.put(code, queryAirport(code));
		}
		return airports.get(code);
	}

	private static Airport queryAirport(String code) {
		Cursor cursor = database.rawQuery(
				"SELECT a._id, a.code, a.name, a.shortName, a.city, a.stateCode, c.countryName AS country, a.latitude, a.longitude, a.timeZone, a.phone FROM airports a JOIN countries c ON c._id = a.countryId WHERE a.code = ?",
				new String[] { code });
		Airport airport = null;
		try {
			if (cursor.moveToFirst()) {
				// Because of the inner join with countries, an airport whose country row is
				// missing is not found.
				airport = new Airport(cursor);
			}
		}
		finally {
			cursor.close();
		}
		if (airport != null) {
			cursor = database.rawQuery("SELECT name, map FROM terminals WHERE airportId = ? ORDER BY _id",
					new String[] { String.valueOf(airport.id) });
			try {
				while (cursor.moveToNext()) {
					Terminal terminal = new Terminal();
					terminal.name = cursor.getString(0);
					AirportMap map = new AirportMap();
					// Terminals and terminal maps are added in step, so the map at an index
					// belongs to the terminal at the same index; a system property can replace the
					// base address.
					map.url = System.getProperty("flightlib.terminalmaps.url", TERMINAL_MAPS_URL) + cursor.getString(1);
					airport.terminals.add(terminal);
					airport.terminalMaps.add(map);
				}
				airport.numTerminals = airport.terminals.size();
			}
			finally {
				cursor.close();
			}
		}
		return airport;
	}

	/**
	 * The airline's name, or null for a code that is not in the database.
	 */
	public static String getAirlineName(String code) {
		Cursor cursor = database.rawQuery("SELECT name FROM airlines WHERE code = ?", new String[] { code });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
		finally {
			cursor.close();
		}
	}

	/**
	 * The seat map page of the flight, or null when its airline has no seat maps.
	 */
	public static PageInfo getPageInfo(Flight flight) {
		FlightNumber number = flight.getFlightNumber();
		if (number == null || number.airlineCode == null) {
			return null;
		}
		Cursor cursor = database.rawQuery("SELECT name FROM airlines WHERE code = ? AND seatMaps = 1",
				new String[] { number.airlineCode });
		try {
			if (!cursor.moveToFirst()) {
				return null;
			}
			PageInfo info = new PageInfo();
			info.title = cursor.getString(0);
			// Uri.Builder encodes the query values, so airline AA with number 100 gives carrier=AA
			// and flightno=100 on the base address.
			info.url = Uri.parse(SEAT_MAP_URL).buildUpon().appendQueryParameter("carrier", number.airlineCode)
					.appendQueryParameter("flightno", number.number).build().toString();
			info.highlighted = true;
			return info;
		}
		finally {
			cursor.close();
		}
	}
}
