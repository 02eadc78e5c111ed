package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;

// Internal task that selects a flight, preparing the map view to show the "big plane" animation
final class SelectFlightTask implements Runnable {

  final FlightMapFragment fragment;

  SelectFlightTask(FlightMapFragment owner) {
    fragment = owner;
  }

  Flight flight;
  String tripId;

  @Override
  public final void run() {
    // Set before showTripId so the marker refresh it triggers does not zoom out to the whole trip.
    fragment.zoomedToFlight = true;
    if (tripId != null) {
      fragment.showTripId(tripId);
    }

    // Assigned after the trip is shown, because showing a trip does not touch the selection.
    fragment.selectedFlight = flight;

    fragment.animateToFlight();
    // Loading stays on while the big plane is expected to appear.
    fragment.setLoading(fragment.bigPlaneHelper.shouldShowPlane(false));
  }

}
