package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import java.util.List;

/**
 * Callbacks for trip loading progress, results, changes, refreshes and errors.
 */
public interface FlightDataListener {
   void onFlightLoaded(Trip trip);

   void onFlightIndexed(Trip trip, int tripId);

   void onFlightChanged(Trip trip, boolean background);

   void onFlightsLoaded(List<TripSegment> segments, boolean showcase);

   void onLoadStarted();

   void onLoadFinished();

   void onError();

   void onRefresh();
}
