/*
 * Runnable that builds the dialog through newInstance for its stored flight and shows it with the
 * tag AddFlightChoiceDialog.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.dialog.AddFlightChoiceDialogFragment;

// Shows the add-flight choice dialog for the given flight
final class ShowAddFlightChoiceTask implements Runnable {
   private final FlightListFragment host;
   private final SearchParams flight;

   ShowAddFlightChoiceTask(FlightListFragment host, SearchParams flight) {
      this.host = host;
      this.flight = flight;
   }

   @Override
   public final void run() {
      // The host's child fragment manager ties the dialog to the host fragment instead of to its
      // activity.
      AddFlightChoiceDialogFragment.newInstance(this.flight).show(host.getChildFragmentManager(),
         "AddFlightChoiceDialog");
   }
}
