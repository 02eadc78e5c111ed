/*
 * Takes the text from a text-entry dialog as the trip name. The name is set before saveTrip so the
 * save includes it, and the action bar is then updated.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.dialog.EditTextListener;

final class FlightSavedListener implements EditTextListener {
   private final FlightListFragment fragment;

   FlightSavedListener(FlightListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTextEntered(String text) {
      // Set the trip name
      this.fragment.trip.setName(text);
      this.fragment.saveTrip();
      this.fragment.updateActionBar();
   }
}
