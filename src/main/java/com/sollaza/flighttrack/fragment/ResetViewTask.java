package com.sollaza.flighttrack.fragment;

// Clears the selected flight and zooms back out
final class ResetViewTask implements Runnable {

  final FlightMapFragment fragment;

  ResetViewTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    // Because this task only runs once the map is ready, both calls run at once and in this order;
    // with no selection left, the zoom picks the most relevant flight.
    fragment.clearSelection();
    fragment.zoomToSelectedFlight();
  }
}
