/*
 * Runs after FlightAnimationTask has put the big plane away: it highlights the selected flight's
 * markers, marks the fragment as zoomed to that flight, and moves the camera to a position
 * computed for it. The position is fitted to the part of the view the host reports as visible map.
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.sollaza.flightlib.maps.MapCameraUtils;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class FlightAnimationEndTask implements Runnable {

  final FlightAnimationTask parent;

  FlightAnimationEndTask(FlightAnimationTask owner) {
    parent = owner;
  }

  @Override
  public final void run() {
    parent.fragment.markerManager.selectFlight(parent.fragment.selectedFlight);
    if (parent.fragment.selectedFlight != null) {
      boolean isOnline = parent.fragment.getActivity() != null
          ? ((FlightTrackApp) parent.fragment.getActivity().getApplication()).online
          : false;
      parent.fragment.zoomedToFlight = true;

      float bottomRatio = 1.0f;
      float middleRatio = 0.5f;
      FragmentActivity activity = parent.fragment.getActivity();
      if (activity instanceof MapHost) {
        Rect bounds = ((MapHost) activity).getMapBounds();

        if (bounds != null && parent.fragment.getView() != null) {
          float height = parent.fragment.getView().getMeasuredHeight();
          // Both ratios are fractions of the fragment's measured height; for example, bounds top
          // 100, bottom 700 and height 1000 give bottomRatio 0.6 and middleRatio (100+300)/1000 =
          // 0.4.
          bottomRatio = (bounds.bottom - bounds.top) / height;
          middleRatio = (bounds.top + (bounds.bottom - bounds.top) / 2.0f) / height;
        }
      }
      parent.fragment.moveCamera(CameraUpdateFactory
          .newCameraPosition(MapCameraUtils.cameraPositionForFlight(parent.fragment.map, parent.fragment.selectedFlight, bottomRatio,
              middleRatio, isOnline)));
    }
  }
}
