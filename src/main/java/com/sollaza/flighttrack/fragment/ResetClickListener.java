/*
 * On click, passes null to the fragment's showFlight, whereas onShowItem passes the selected
 * segment's flight.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
   private final FlightListFragment fragment;

   ResetClickListener(FlightListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.showFlight(null);
   }
}
