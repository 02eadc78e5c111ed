package com.sollaza.flighttrack.fragment;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.utils.TripUtils;

import java.util.List;

// Zooms to the selected flight, or to the most relevant flight of the shown trips if no
// flight is selected
final class ZoomToFlightTask implements Runnable {

  final FlightMapFragment fragment;

  ZoomToFlightTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {
    // Cleared even when no zoom happens, so the next animated refresh may zoom again.
    fragment.zoomedToFlight = false; // No longer zoomed to a single flight

    // False until the startup overlay fade ends, so early calls change nothing but the flag above.
    if (fragment.zoomRequested) {
      Flight flight = fragment.selectedFlight;
      if (flight == null) {
        // With no selection, the zoom falls back to the most relevant flight of the shown trips.
        List<Flight> tripFlights = fragment.getFlights();
        if (tripFlights.size() > 0) {
          int index = TripUtils.findMostRelevantFlight(tripFlights);
          flight = tripFlights.get(index);
        }
        else {
          // With no flights, the camera centers on 0,0 and nothing else is done.
          fragment.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
              new LatLng(0, 0), fragment.map.getMinZoomLevel()));
          return; // No flights to zoom to
        }
      }

      // Same ratio computation as FlightAnimationEndTask: bounds 100..700 in a 1000 px view give
      // 0.6 and 0.4.
      float bottomRatio = 1.0f;
      float middleRatio = 0.5f;
      FragmentActivity act = fragment.getActivity();
      if (act instanceof MapHost) {
        Rect bounds = ((MapHost) act).getMapBounds();

        if (bounds != null && fragment.getView() != null) {
          float height = fragment.getView().getMeasuredHeight();
          bottomRatio = (bounds.bottom - bounds.top) / height;
          middleRatio = (bounds.top + (bounds.bottom - bounds.top) / 2.0f) / height;
        }
      }

      // Prefer the marker manager's update for the flight, but fall back to the flight's
      // location at a fixed zoom if there is none
      CameraUpdate camUpdate = fragment.markerManager.getBoundsUpdate(
          flight, bottomRatio, middleRatio);

      if (camUpdate == null) {
        LatLng position = fragment.markerManager.getFlightLocation(flight);
        // With neither bounds nor a location, the camera is left where it is.
        if (position == null) {
          return;
        }
        camUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
            .target(position).zoom(5).build());
      }
      final CameraUpdate cameraPosition = camUpdate;

      fragment.moveCamera(cameraPosition);
    }
  }

}
