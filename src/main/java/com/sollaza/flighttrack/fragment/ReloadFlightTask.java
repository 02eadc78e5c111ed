/*
 * Runnable that replaces the fragment's trip with a new empty Trip and then adds the stored
 * flight, so the flight goes into a fresh trip rather than the current one.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flightlib.data.Trip;

final class ReloadFlightTask implements Runnable {
   private final FlightListFragment fragment;
   private final SearchParams flight;

   ReloadFlightTask(FlightListFragment fragment, SearchParams flight) {
      this.fragment = fragment;
      this.flight = flight;
   }

   @Override
   public final void run() {
      // Reset the trip
      this.fragment.trip = new Trip();
      this.fragment.onAddFlight(this.flight);
   }
}
