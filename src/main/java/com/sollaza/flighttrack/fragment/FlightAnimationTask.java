package com.sollaza.flighttrack.fragment;

// Shows the markers, puts the big plane away and then moves the camera onto the selected flight
final class FlightAnimationTask implements Runnable {

  final FlightMapFragment fragment;

  FlightAnimationTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    // Same start as RouteAnimationTask; only the end task differs.
    fragment.markerManager.showMarkers();
    fragment.bigPlaneHelper.setFlight(fragment.selectedFlight);
    fragment.bigPlaneHelper.setShowing(false, new FlightAnimationEndTask(this));
  }
}
