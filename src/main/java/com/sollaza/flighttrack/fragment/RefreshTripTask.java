/*
 * Runnable that makes its AirportWeatherFragment reload the airport image when run.
 */
package com.sollaza.flighttrack.fragment;

final class RefreshTripTask implements Runnable {
  final AirportWeatherFragment owner;

  RefreshTripTask(AirportWeatherFragment fragment) {
    owner = fragment;
  }

  @Override
  public final void run() {
    owner.loadAirportImage();
  }
}
