package com.sollaza.flighttrack.adapter;

import com.sollaza.flightlib.data.Traveler;

/**
 * Callback interface for the owner of a ListView that contains a
 * FlightListAdapter.
 * 
 */
public interface FlightActionCallback {

   /**
    * For when the switch action is chosen for a traveler.
    */
   void onTravelerSwitch(Traveler traveler);

   /**
    * For when a traveler is removed from the trip.
    */
   void onTravelerDelete(Traveler traveler);

   /**
    * For when the popup is dismissed.
    */
   void onDismiss();

   /**
    * For when a position is selected.
    */
   void onPositionSelected(int position);

}
