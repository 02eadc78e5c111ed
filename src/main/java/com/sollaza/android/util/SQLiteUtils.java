package com.sollaza.android.util;

import android.database.sqlite.SQLiteDatabase;

import com.sollaza.android.Log;

/**
 * Util methods for sqlite
 */
public final class SQLiteUtils {

	/**
	 * Tries (a few times) to safely close the database, returning true if successful
	 * 
	 * @param db
	 * @return true if db closing was successful
	 */
	public static boolean closeDatabase(SQLiteDatabase db) {
		// Makes up to 10 attempts; each failure is swallowed and retried at once, with no delay. A
		// null db counts as closed and returns true.
		if (db != null) {
			// Try a few times (i.e. 10) to do the safe closing of db
			for (int i = 0; i < 10; i++) {
				try {
					db.close();
					return true;
				}
				catch (Exception e) {
					// Continue...
				}
			}

			// Couldn't safely close the db
			Log.warn("Was never able to safely close db: " + db.toString());
			return false;
		}

		// Null database was passed in, but close was safe
		return true;
	}

}
