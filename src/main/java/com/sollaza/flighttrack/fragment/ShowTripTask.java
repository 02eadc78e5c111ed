/*
 * Shows one trip in single-trip mode with actual paths and full airport icons.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.maps.FlightMarkerManager;

import java.util.ArrayList;
import java.util.List;

// Shows a single trip with its actual flight path
final class ShowTripTask implements Runnable {

  final FlightMapFragment owner;

  ShowTripTask(FlightMapFragment fragment) {
    owner = fragment;
  }

  String tripId;

  @Override
  public final void run() {
    List<String> tripIds = new ArrayList<String>();
    tripIds.add(tripId);

    // The map exists here, so showTrips runs at once; the lines below override the circle paths,
    // simple icons and all-trips flag it sets.
    owner.showTrips(tripIds);
    owner.markerManager.setFlightPathMode(FlightMarkerManager.FlightPathMode.ACTUAL);
    owner.markerManager.setAirportIcons(FlightMapFragment.actualMarkers);
    owner.showingAllTrips = false;
  }
}
