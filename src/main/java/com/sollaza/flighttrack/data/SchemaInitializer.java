package com.sollaza.flighttrack.data;

import android.database.sqlite.SQLiteDatabase;

/**
 * Interface for defining how data classes initialize their Sqlite tables.
 */
public interface SchemaInitializer {
	/**
	 * Each implementation creates the tables it owns in the given database.
	 */
	void createTables(SQLiteDatabase db);
}
