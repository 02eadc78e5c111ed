/*
 * Rewrites each flight that started more than seven days ago and whose status is not C, D, R or L
 * so that it has status "U". Both the status column and the stored JSON are changed, so the two
 * stay in step.
 */
package com.sollaza.flighttrack.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.TripSegment;

public final class StaleFlightMarker implements SchemaInitializer {
    @Override
    public final void createTables(SQLiteDatabase db) {
        Log.v("modifying unupdatable flights as needed...");
        // Flights that started over a week ago without a final status are marked "U"
        Cursor c = db.query("flights", new String[] { "json" },
                "julianday(startDate) < julianday('now', '-7 days') AND status NOT IN ('C','D','R','L')",
                new String[0], null, null, null);
        while (c.moveToNext()) {
            // The status code is set on the parsed segment, and the segment is serialised again
            // for the json column.
            TripSegment flight = JSONUtils.parse(c.getString(0), TripSegment.class);
            flight.getFlight().statusCode = "U";
            ContentValues params = new ContentValues();
            params.put("status", "U");
            params.put("json", flight.toJson().toString());

            // The row is matched by the flight id read from the parsed JSON, because the cursor
            // only fetched json.
            db.update("flights", params, "flightId = ?", new String[] { flight.getFlight().getFlightId() });
        }

        c.close();
    }

}
