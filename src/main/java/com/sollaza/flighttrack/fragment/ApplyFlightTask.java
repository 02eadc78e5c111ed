/*
 * Runnable that, when run, hands its stored search parameters to the fragment's onAddFlight
 * without first replacing the fragment's trip, unlike ReloadFlightTask.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.data.SearchParams;

final class ApplyFlightTask implements Runnable {
   private final FlightListFragment fragment;
   private final SearchParams flight;

   ApplyFlightTask(FlightListFragment fragment, SearchParams flight) {
      this.fragment = fragment;
      this.flight = flight;
   }

   @Override
   public final void run() {
      this.fragment.onAddFlight(this.flight);
   }
}
