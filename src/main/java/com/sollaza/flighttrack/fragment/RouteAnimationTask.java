package com.sollaza.flighttrack.fragment;

// Shows the markers, puts the big plane away and then selects the flight and zooms to it
final class RouteAnimationTask implements Runnable {

  final FlightMapFragment fragment;

  RouteAnimationTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    // Markers hidden by PlaneToggleTask are shown again before the plane is put away.
    fragment.markerManager.showMarkers();
    fragment.bigPlaneHelper.setFlight(fragment.selectedFlight);
    // The route zoom starts only once the big plane has been put away.
    fragment.bigPlaneHelper.setShowing(false, new RouteAnimationEndTask(this));
  }
}
