package com.sollaza.flighttrack.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixrezo.android.ExpediaSharedData;
import com.sollaza.flighttrack.R;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.TripSegmentLink;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sync runs in three phases on one instance. fetchTrips loads the remote trips. createTables
 * stores their flights and fills flightsById. upgrade then writes trips using only the flights
 * collected in flightsById, so createTables must run before it.
 */
public final class TripDeckSync implements SchemaInitializer, DatabaseUpgrader {
    private List<Trip> trips;

    private Map<String, TripSegment> flightsById;

    private boolean fullSuccess;

    private boolean loaded;

    /**
     * When logged in but the response is null or holds no trips, loaded stays false and both later
     * phases do nothing.
     */
    public final void fetchTrips(Context context) {
        loaded = false;
        fullSuccess = false;
        flightsById = new HashMap<String, TripSegment>();

        if (ConfigChecker.isLoggedIn(context)) {
            Log.d("Synchronizing with pulpo");
            // The session id is captured before any refresh, so the check after the fetch detects
            // a logout or a session change during the sync.
            String oldSession = SessionManager.getProfile().getSessionId();

            // Refresh the user profile if the cookie was last refreshed 15 or more minutes ago
            if ((PreferenceUtils.getLongForResource(context, R.string.expedia_last_cookie_refresh) + 900000L) <= System.currentTimeMillis()) {
                // A failed refresh is only logged; the fetch below still runs with the existing
                // session.
                LoginRequest request = new LoginRequest(context, ExpediaSharedData.getHttpClient());
                LoginResponse response = request.execute();

                if (response == null || response.hasErrors()) {
                    Log.w("Unable to refresh user profile");
                }
                else {
                    ConfigChecker profile = SessionManager.getProfile();
                    profile.setUser(response.getUser());
                    profile.save(context);
                }
            }

            TripDeckTripsResponse response = FlightTrackApp.getInstance().getTripDeck().getTrips();

            // After a logout or session change, the result is treated as an empty full sync, so
            // upgrade deletes every stored cloud trip it selects.
            if (!ConfigChecker.isLoggedIn(context) || !TextUtils.equals(oldSession, SessionManager.getProfile().getSessionId())) {
                // no longer logged in 
                trips = new ArrayList<Trip>();
                loaded = true;
                fullSuccess = true;
            }
            else if (response != null && response.getTrips(context) != null) {
                trips = response.getTrips(context);
                loaded = true;
                fullSuccess = response.isFullSuccess();
            }
        }
        else {
            trips = new ArrayList<Trip>();
            loaded = true;
            fullSuccess = true;
        }
    }

    @Override
    public final void createTables(SQLiteDatabase db) {
        // Does nothing unless fetchTrips set loaded.
        if (!loaded) {
            //error condition: we never loaded trips
        }
        else {
            // Query the cloud trips; if this wasn't a full successful sync,
            // don't consider Expedia-owned trips.
            String query = "tripCloudId IS NOT NULL";
            String[] queryParams = null;
            // On a partial sync, trips from the excluded source are skipped here, so their flights
            // are not stripped and upgrade does not delete them.
            if (!fullSuccess) {
                query += " AND tripCloudSource <> ?";
                queryParams = new String[] { "expedia" };
            }

            // Perform WHERE query against trips, extracting all cloud IDs
            ArrayList<String> oldTripDeckTrips = new ArrayList<String>();
            Cursor matchingTripDeckTrips = db.query("trips", new String[]
            { "tripCloudId" }, query, queryParams, null, null, null);
            while (matchingTripDeckTrips.moveToNext()) {
                oldTripDeckTrips.add(matchingTripDeckTrips.getString(0));
            }
            matchingTripDeckTrips.close();

            // Remove the cloud id from the flights of previously synced trips
            for (String tripDeckId : oldTripDeckTrips) {
                Cursor cursor = db
                        .rawQuery(
                                "SELECT json FROM flights WHERE flightId IN (SELECT DISTINCT flightId FROM tripFlights WHERE tripId = ?)",
                                new String[]
                                { tripDeckId });
                ContentValues params = new ContentValues();
                while (cursor.moveToNext()) {
                    TripSegment flight = JSONUtils.parse(cursor.getString(0), TripSegment.class);
                    // Each flight of a previously synced trip loses that trip's cloud id before
                    // the new result is applied.
                    flight.removeCloudId(tripDeckId);
                    params.clear();
                    params.put("json", flight.toJson().toString());
                    db.update("flights", params, "flightId = ?",
                            new String[]
                            { flight.getFlight().getFlightId() });
                }
                cursor.close();
            }

            // Temporarily add trip records
            ContentValues params = new ContentValues();
            // Every tripFlights row inserted below uses this placeholder trip id. The final delete
            // in upgrade removes these rows unless a trips row exists with that id.
            params.put("tripId", "TemporaryTransform");

            List<Trip> trips = this.trips;

            // Insert new flights
            for (Trip trip : trips) {
                for (TripSegment segment : trip.getSegments()) {
                    Flight flight = segment.getFlight();
                    // Local flights are stored and remembered but are never linked to the
                    // placeholder trip.
                    if (!flight.isCloudFlight()) {

                        // Add the flight without attaching it to a trip
                        FlightStore.insertFlight(segment);

                        // Save so it doesn't have to be loaded again later
                        flightsById.put(flight.getFlightId(), segment);
                    }
                    else {
                        // Only a segment with exactly one cloud id can be matched
                        String cloudFlightId = null;
                        Set<String> ids = segment.getCloudIds();
                        // A segment with zero or several cloud ids is not matched and is only
                        // logged.
                        if (ids.size() == 1) {
                            cloudFlightId = ids.iterator().next();
                        }

                        if (cloudFlightId != null) {
                            TripSegment oldFlight = FlightStore.findMatchingFlight(segment);

                            boolean isUpdating = false;
                            if (oldFlight != null) {
                                // For a clearing trip, the incoming index is set one past the
                                // stored one so the update always applies. Otherwise only a
                                // strictly higher index wins; for example, stored 3 against
                                // incoming 3 means no update.
                                if (trip.shouldClear()) {
                                    // Increment this flight's sync index
                                    segment.setSyncIndex(oldFlight.getSyncIndex() + 1);
                                    isUpdating = true;
                                }
                                else {
                                    isUpdating = segment.getSyncIndex() > oldFlight.getSyncIndex();
                                }
                            }

                            if (isUpdating) {
                                // Update the stored flight's details
                                oldFlight.updateFrom(segment);
                                oldFlight.addCloudId(cloudFlightId, null);

                                // If we're meant to 'clear' this flight, then clear this flight
                                if (trip.shouldClear()) {
                                    // Clearing resets the stored index to 0 after the update, so a
                                    // later sync with an index of 1 or more applies.
                                    oldFlight.setSyncIndex(0);
                                }

                                FlightStore.updateFlight(oldFlight);
                            }
                            // A matched stored flight is remembered and linked even when it was
                            // not updated, and gets back the cloud id the first pass took off.
                            if (oldFlight != null) {
                                oldFlight.addCloudId(cloudFlightId, null);
                                // Save the flight so we don't need to pull it out of the database later
                                flightsById.put(oldFlight.getFlight().getFlightId(), oldFlight);

                                params.put("flightId", oldFlight.getFlight().getFlightId());
                            }
                            else {
                                flight.timestamp = 0;

                                // Add the flight without attaching it to a trip
                                FlightStore.insertFlight(segment);

                                // Save so it doesn't have to be loaded again later
                                flightsById.put(flight.getFlightId(), segment);

                                params.put("flightId", flight.getFlightId());
                            }

                            db.insert("tripFlights", null, params);

                        }
                        else {
                            Log.e("Something went horribly wrong: trying to deal with a TripDeck flight with no TripDeck id");
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void upgrade(SQLiteDatabase db) {

        // Does nothing unless fetchTrips set loaded.
        if (!loaded) {
            //error condition: we never loaded trips
        }
        else {
            // Query the cloud trips; if this wasn't a full successful sync,
            // don't consider Expedia-owned trips.
            String query = "tripCloudId IS NOT NULL";
            String[] params = null;
            if (!fullSuccess) {
                query += " AND tripCloudSource <> ?";
                params = new String[] { "expedia" };
            }

            // Perform WHERE query against trips, extracting all cloud IDs
            Cursor cursor = db.query("trips", new String[] { "tripCloudId" }, query,
                    params, null, null, null);

            ArrayList<String> oldTripDeckTrips = new ArrayList<String>();
            while (cursor.moveToNext()) {
                oldTripDeckTrips.add(cursor.getString(0));
            }
            cursor.close();

            //--- Everything queried, lets insert/update trips/flights with new info ---
            List<Trip> trips = this.trips;
            for (Trip trip : trips) {
                Set<TripSegmentLink> tripSegments = trip.getSegmentLinks();
                // Trips without a cloud id are ignored in this phase.
                String cloudTripId = trip.getCloudId();

                if (cloudTripId != null) {
                    // Collect the stored segments that belong to this cloud trip
                    List<TripSegment> insertionSegments = new ArrayList<TripSegment>();
                    // A trip matching none of the flights collected in createTables is neither
                    // stored nor kept from deletion.
                    for (TripSegment segment : flightsById.values()) {
                        if (segment.hasCloudId(cloudTripId)) {
                            insertionSegments.add(segment);
                        }
                    }

                    if (insertionSegments.size() > 0) {
                        // Keep the stored trip from being deleted below
                        oldTripDeckTrips.remove(cloudTripId);

                        //If the old one exists, then we should try to save the existing trip,
                        // otherwise we should save the new one.
                        cursor = db.query("trips", new String[] { "tripId" },
                                "tripCloudId = ?", new String[] { cloudTripId }, null, null,
                                null);
                        if (cursor.moveToFirst()) {
                            // Since the trip already exists with the same tripCloudId
                            Trip oldTrip = TripDatabase.loadTripById(cursor.getString(0));
                            if (oldTrip != null) {
                                // Store the trip clean if the cloud trip is newer
                                boolean updateRemoteTrip = trip.getVersion() > oldTrip.getVersion();

                                // Point the segment links from the cloud trip to the stored trip
                                for (TripSegmentLink segment : tripSegments) {
                                    // The links are rewritten before updateFrom so the stored trip
                                    // receives them under its own id.
                                    segment.setSourceTripId(trip.getTripId());
                                    segment.setTripId(oldTrip.getTripId());
                                }

                                oldTrip.clearSegments();
                                oldTrip.addSegments(insertionSegments);
                                oldTrip.updateFrom(trip, tripSegments);

                                TripDatabase.saveTrip(oldTrip, updateRemoteTrip);
                            }
                        }
                        else {
                            // The trip does not exist, lets use the trip deck trip instead
                            trip.clearSegments();
                            trip.addSegments(insertionSegments);

                            TripDatabase.addTrip(trip);
                        }
                        cursor.close();
                    }
                }
            }

            // Delete trips no longer in TripDeck
            for (String tripId : oldTripDeckTrips) {
                // This is a physical delete, not the deleteFlag soft delete, and it does not
                // notify the TripDatabase listeners.
                db.delete("trips", "tripCloudId = ?", new String[] { tripId });
            }

            // Remove flight records of trips that no longer exist
            db.delete("tripFlights", "tripId NOT IN (SELECT tripId FROM trips)", null);
        }

    }
}
