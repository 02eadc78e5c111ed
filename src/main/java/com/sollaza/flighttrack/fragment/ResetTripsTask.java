/*
 * Empties the fragment's trip list and the map's flights, then switches to actual flight paths
 * with the full airport icon set and leaves all-trips mode.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.maps.FlightMarkerManager;

// Clears all of the trips currently shown on the map
final class ResetTripsTask implements Runnable {

  final FlightMapFragment fragment;

  ResetTripsTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    fragment.flights.clear();
    fragment.markerManager.removeAllFlights();
    fragment.markerManager.setFlightPathMode(FlightMarkerManager.FlightPathMode.ACTUAL);
    fragment.markerManager.setAirportIcons(FlightMapFragment.actualMarkers);
    fragment.showingAllTrips = false;
  }
}
