package com.sollaza.flighttrack.fragment;

// Shows the big plane if it should be shown, otherwise moves to the selected flight
final class PlaneToggleTask implements Runnable {

  final FlightMapFragment fragment;

  PlaneToggleTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    // The helper always gets the current selection before deciding, including null.
    fragment.bigPlaneHelper.setFlight(fragment.selectedFlight);

    // While the plane shows, loading stays true until onDismissed clears it.
    if (fragment.bigPlaneHelper.shouldShowPlane(false)) {
      fragment.setLoading(true);
      // Hide markers for the selected flight
      fragment.markerManager.hideMarkers();
      fragment.bigPlaneHelper.setShowing(true, null);
    }
    else {
      fragment.setLoading(false);
      fragment.animateToFlight();
    }
  }

}
