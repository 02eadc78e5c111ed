/*
 * Issues a stored camera update as an animated map move; FlightMapFragment.moveCamera posts it 100
 * ms after stopping any running animation.
 */
package com.sollaza.flighttrack.fragment;

import com.google.android.gms.maps.CameraUpdate;

// A runnable that actually moves the camera
final class CameraMoveTask implements Runnable {

  final FlightMapFragment fragment;
  final CameraUpdate update;

  CameraMoveTask(FlightMapFragment owner, CameraUpdate camera) {
    fragment = owner;
    update = camera;
  }

  @Override
  public final void run() {
    fragment.map.animateCamera(update);
  }

}
