/*
 * Shows a flight's trip, stores the flight as selected and animates its route; showFlightRoute
 * sets the fields first.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;

// Shows the route of a flight
final class ShowFlightTask implements Runnable {

  final FlightMapFragment fragment;

  ShowFlightTask(FlightMapFragment owner) {
    fragment = owner;
  }

  Flight flight;
  String tripId;

  @Override
  public final void run() {
    if (tripId != null) {
      fragment.showTripId(tripId);
    }

    fragment.selectedFlight = flight;

    fragment.animateRoute();
    // The loading state follows whether the big plane should appear.
    fragment.setLoading(fragment.bigPlaneHelper.shouldShowPlane(false));
  }

}
