package com.sollaza.flighttrack.adapter;

import com.sollaza.flightlib.data.Traveler;

/**
 * Callback interface for the owner of a ListView that contains a
 * FlightListAdapter.
 * 
 */
public interface FlightActionCallback {

   /**
    * For when the switch action is chosen for a flight.
    */
   void onFlightAction(Traveler traveler);

   /**
    * For when a flight is deleted.
    */
   void onFlightDelete(Traveler traveler);

   /**
    * For when the popup is dismissed.
    */
   void onDismiss();

   /**
    * For when a position is selected.
    */
   void onPositionSelected(int y);

}
