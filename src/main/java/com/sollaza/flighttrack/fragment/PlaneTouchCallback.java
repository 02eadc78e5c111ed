/*
 * Touch-layer listener that FlightMapFragment attaches to its map through the weather radar
 * controller.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.weather.WeatherRadarListener;

// The touch callback for the WeatherRadar controller
final class PlaneTouchCallback implements WeatherRadarListener {

  final FlightMapFragment fragment;

  PlaneTouchCallback(FlightMapFragment parent) {
    fragment = parent;
  }

  @Override
  public final void hide() {
    // Only while the big plane is active, this puts it away, reselects the flight's markers and
    // hides the host overlay.
    if (fragment.bigPlaneHelper.isActive()) {
      fragment.bigPlaneHelper.setShowing(false, null);
      fragment.markerManager.selectFlight(fragment.selectedFlight);
      fragment.host.hideOverlay();
    }
  }

  @Override
  public final void show() {
    if (!fragment.bigPlaneHelper.isActive()) {
      fragment.host.hideOverlay();
    }
  }

}
