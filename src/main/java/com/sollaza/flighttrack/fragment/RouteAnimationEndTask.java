/*
 * Completion step of RouteAnimationTask, run after the big plane is hidden: selects the flight's
 * markers, then zooms to it.
 */
package com.sollaza.flighttrack.fragment;

final class RouteAnimationEndTask implements Runnable {

  final RouteAnimationTask parent;

  RouteAnimationEndTask(RouteAnimationTask owner) {
    parent = owner;
  }

  @Override
  public final void run() {
    parent.fragment.markerManager.selectFlight(parent.fragment.selectedFlight);
    parent.fragment.zoomToSelectedFlight();
  }
}
