/*
 * Defines the tracked-flights SQLite schema at version 2: a trips table, a flights table, and a
 * tripFlights table that links them, with each pair allowed only once.
 */
package com.sollaza.flighttrack.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sollaza.android.Log;

// **********************************************************************
// ** SQLiteOpenHelper class
// **********************************************************************

final class DatabaseHelper extends SQLiteOpenHelper {
	DatabaseHelper(Context context) {
		super(context, "trackedflights.db", null, 2);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE trips ( tripId TEXT PRIMARY KEY, tripCloudId TEXT UNIQUE, tripCloudSource TEXT, startDate TEXT, endDate TEXT, deleteFlag TEXT, dirtyFlag TEXT, json TEXT )");
		db.execSQL("CREATE TABLE flights (flightId TEXT PRIMARY KEY, flightStatsId INTEGER, startDate TEXT, endDate TEXT, airlineCode TEXT, flightNumber TEXT, origAirportCode TEXT, destAirportCode TEXT, status TEXT, deleteFlag TEXT, dirtyFlag TEXT, json TEXT )");
		db.execSQL("CREATE TABLE tripFlights (tripId TEXT, flightId TEXT, UNIQUE(tripId, flightId) )");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the 1-to-2 upgrade is handled, by adding the dirtyFlag columns; any other version
		// pair is just logged and the schema is left unchanged.
		if (oldVersion == 1 && newVersion == 2) {
			db.execSQL("ALTER TABLE trips ADD COLUMN dirtyFlag TEXT");
			db.execSQL("ALTER TABLE flights ADD COLUMN dirtyFlag TEXT");
		}
		else {
			Log.warn("Impossible database upgrade requested from " + oldVersion + " to " + newVersion);
		}
	}
}
