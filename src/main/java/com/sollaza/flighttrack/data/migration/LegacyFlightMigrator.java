package com.sollaza.flighttrack.data.migration;

import android.content.Context;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.SegmentInfo;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.data.FlightStore;
import com.sollaza.flighttrack.data.TripDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles migration of legacy Flights into the new Trip containers and segments style.
 */
public final class LegacyFlightMigrator {

	/**
	 * This will convert a legacy flight container from an older version of the app.
	 */
	public static void migrate(Context context) {
		// See if we need to do a migration
		boolean needsMigration = false;

		// Any one legacy flight file is enough to start a migration, so the chain stops at the
		// first file found.
		if (context.getFileStreamPath("trackedflights.dat").exists()) {
			needsMigration = true;
		}
		else if (context.getFileStreamPath("coreflights.dat").exists()) {
			needsMigration = true;
		}
		else if (context.getFileStreamPath("fcflights.dat").exists()) {
			needsMigration = true;
		}
		else if (context.getFileStreamPath("fsflights.dat").exists()) {
			needsMigration = true;
		}
		else if (context.getFileStreamPath("rep-flights.dat").exists()) {
			needsMigration = true;
		}
		else if (context.getFileStreamPath("tiflights.dat").exists()) {
			needsMigration = true;
		}

		// Legacy trips in trips.dat need to be migrated as well
		if (context.getFileStreamPath("trips.dat").exists()) {
			// trips.dat on its own also starts a migration, even when no legacy flight file
			// exists.
			needsMigration = true;
		}

		if (needsMigration) {
			CoreFlightContainer coreFlights = new CoreFlightContainer();
			TripContainer trips = new TripContainer();
			// Core flights must load first, because loadTrips resolves each trip's segments
			// through this map.
			coreFlights.loadCoreFlights(context);
			trips.loadTrips(context, coreFlights.getFlights());

			// If we need to convert, first load them
			// load each legacy file
			// then put them in trips and remove them from legacy containers
			if (coreFlights.hasLegacyFlights()) {
				// Converted flights are added to trips as new Trip objects, so the loop below
				// stores them along with the loaded trips.
				coreFlights.convertLegacyFlights(context, trips);
			}

			for (Trip trip : trips.getTrips()) {
				// Segments whose flight already exists in FlightStore are replaced by the stored
				// segment, so that there is one TripSegment for each Flight in FlightStore

				Map<TripSegment, TripSegment> segmentsNeedReplacing = new HashMap<TripSegment, TripSegment>();

				// Before we can start inserting the Flight objects into FlightStore, the Flights need to also know
				// which trip they belong to.
				for (TripSegment segment : trip.getSegments()) {
					// The trip id is set before insertion so that the stored flight already knows
					// which trip it belongs to.
					segment.addTripId(trip.getTripId());
					// A false return means the flight was not inserted. The stored matching
					// segment then takes this trip's id and a copy of this segment's info.
					if (!FlightStore.insertFlightWithSync(segment, context)) {
						//The flight might already exist in the system, so find it and update it
						TripSegment matchingSegment = FlightStore.findMatchingFlight(segment);
						matchingSegment.addTripId(trip.getTripId()); // Also need to update the trip id
						matchingSegment.setSegmentInfo(JSONUtils.clone(segment.getSegmentInfo(trip), SegmentInfo.class));
						if (segment != matchingSegment) {
							// Swapping segments is deferred until after the loop, so the trip's
							// segment list isn't changed while it is being iterated.
							segmentsNeedReplacing.put(segment, matchingSegment);
						}
					}
				}

				// Replace each such segment in the trip with the one from FlightStore
				for (TripSegment segment : segmentsNeedReplacing.keySet()) {
					TripSegment overwritingSegment = segmentsNeedReplacing.get(segment);
					trip.removeSegment(segment);
					trip.addSegment(overwritingSegment);
					FlightStore.updateFlightSilently(overwritingSegment);
				}

				// Every trip is marked dirty, whether or not any of its segments were replaced.
				TripDatabase.addDirtyTrip(trip);
			}

			// Now wipe out legacy file after conversion complete
			trips.clearTrips(context);
			// clearTrips has already deleted trips.dat. These deletions run only after every trip
			// was processed, so an exception above leaves all legacy files in place for the next
			// run.
			context.deleteFile("trackedflights.dat");
			context.deleteFile("tiflights.dat");
			context.deleteFile("fcflights.dat");
			context.deleteFile("fsflights.dat");
			context.deleteFile("rep-flights.dat");
			context.deleteFile("coreflights.dat");
		}
	}
}
