package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import java.util.List;

/**
 * What the trip editor tells its host: a deleted trip, a chosen flight, added flights, a new trip
 * from a search, a search left with no trip, the home button, an error and a refresh.
 */
public interface FlightDataListener {
   void onTripDeleted(Trip trip);

   void onFlightPositionSelected(Trip trip, int position);

   void onFlightsAdded(Trip trip, boolean background);

   void onNewTripFromSearch(List<TripSegment> segments, boolean showcase);

   void onSearchCancelledOnEmptyTrip();

   void onHomeSelected();

   void onError();

   void onRefresh();
}
