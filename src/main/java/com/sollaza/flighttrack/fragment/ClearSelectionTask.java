package com.sollaza.flighttrack.fragment;

// Task that pauses any animation playing and removes any state pertaining to a selected flight.
final class ClearSelectionTask implements Runnable {

  final FlightMapFragment fragment;

  ClearSelectionTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    // The plane is put away only if it is showing; there is no follow-up task here.
    if (fragment.bigPlaneHelper.isActive()) {
      fragment.bigPlaneHelper.setShowing(false, null);
    }

    fragment.markerManager.clearSelection();
    fragment.markerManager.showMarkers();
    fragment.selectedFlight = null;
    fragment.setLoading(false);
    fragment.zoomedToFlight = false;
  }
}
