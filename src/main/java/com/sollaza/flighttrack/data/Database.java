/*
 * Holds one shared SQLite helper for the app: init creates it once from the application context,
 * and both getters throw a RuntimeException if init has not been called.
 */
package com.sollaza.flighttrack.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class Database {

	private static DatabaseHelper helper = null;

	// This can be called multiple times with no ill-effects (it will early exit)
	public static synchronized void init(Context context) {
		if (helper == null) {
			helper = new DatabaseHelper(context.getApplicationContext());
		}
	}

	public static SQLiteDatabase getReadable() {
		if (helper == null) {
			throw new RuntimeException("Attempt to get database without calling Database.init()");
		}

		return helper.getReadableDatabase();
	}

	public static SQLiteDatabase getWritable() {
		if (helper == null) {
			throw new RuntimeException("Attempt to get database without calling Database.init()");
		}

		return helper.getWritableDatabase();
	}
}
