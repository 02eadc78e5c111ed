package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.utils.ViewAnimations;

// Finish the overlay removal after the fade is over
final class FadeEndTask implements Runnable {

  final FadeListener listener;

  FadeEndTask(FadeListener owner) {
    listener = owner;
  }

  @Override
  public final void run() {
    ViewAnimations.hide(listener.parent.view);

    // Must be set before the calls below, or the zooms they start would be ignored.
    listener.parent.fragment.zoomRequested = true; // Flags the app to start
    // zooming

    if (!listener.parent.fragment.showingAllTrips) {
      if (listener.parent.fragment.selectedFlight != null) {
        // The big plane was showing, so the trip is shown first and the plane brought back on top
        // of it.
        if (listener.parent.zoomed) {
          listener.parent.fragment.showTripId(listener.parent.tripId);
          listener.parent.fragment.togglePlaneZoom();
        }
        else {
          // Restore the selected flight the way it was shown before
          if (listener.parent.fragment.zoomedToFlight) {
            listener.parent.fragment.selectFlight(listener.parent.tripId, listener.parent.fragment.selectedFlight);
          }
          else {
            listener.parent.fragment.showFlightRoute(listener.parent.tripId,
                listener.parent.fragment.selectedFlight);
          }
        }
        // These paths position the camera themselves, so the marker refresh below is skipped.
        return;
      }
      else {
        // No flight was selected, so only the trip is shown.
        listener.parent.fragment.showTripId(listener.parent.tripId);
      }
    }

    // Make sure markers show
    listener.parent.fragment.refreshMarkers(true);
  }
}
