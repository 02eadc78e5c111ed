/*
 * Puts the map in all-trips mode with circle paths and simple icons, reloads the fragment's trips
 * by id from the application, then redraws the markers and may zoom.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.maps.FlightMarkerManager;
import com.sollaza.flighttrack.app.FlightTrackApp;

import java.util.List;

// Sets up the fragment to start showing a set of trips
final class ShowTripsTask implements Runnable {

  final FlightMapFragment fragment;

  ShowTripsTask(FlightMapFragment owner) {
    fragment = owner;
  }

  List<String> tripIds;

  @Override
  public final void run() {
    // Skipped entirely when detached, since the lookup needs the activity's application.
    if (fragment.getActivity() != null) {
      fragment.markerManager.setFlightPathMode(FlightMarkerManager.FlightPathMode.CIRCLE);
      fragment.markerManager.setAirportIcons(FlightMapFragment.simpleMarkers);
      fragment.markerManager.removeAllFlights();
      fragment.showingAllTrips = true;
      fragment.flights.clear();
      for (String tripId : tripIds) {
        Trip trip = ((FlightTrackApp) fragment.getActivity().getApplication()).getTripById(tripId);
        // Each result is added as returned, even null; getFlights skips null trips.
        fragment.flights.add(trip);
      }
      fragment.refreshMarkers(true);
    }
  }
}
