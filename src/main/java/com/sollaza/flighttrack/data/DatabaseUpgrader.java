/*
 * Declares one callback that receives an open SQLiteDatabase to change.
 */
package com.sollaza.flighttrack.data;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseUpgrader {

	void upgrade(SQLiteDatabase db);

}
