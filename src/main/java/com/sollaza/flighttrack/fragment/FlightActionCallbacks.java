/*
 * Answers the already-saved dialog. Positive hands off to the fragment's onDismiss. Neutral makes
 * a group with a generated id, a placeholder name and the trip's id, assigns every segment to the
 * pending traveler and that group, sets a description and then saves the trip.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.FlightGroup;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.R;

final class FlightActionCallbacks implements ConfirmCallback {
   private final FlightListFragment fragment;

   FlightActionCallbacks(FlightListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPositive() {
      this.fragment.onDismiss();
   }

   @Override
   public final void onNeutral() {
      // Put all segments of the trip into a new group
      FlightGroup group = new FlightGroup();
      group.generateId();
      group.setName(this.fragment.getString(R.string.not_provided));
      group.setTripId(this.fragment.trip.getTripId());

      for (TripSegment seg : this.fragment.trip.getSegments()) {
         seg.assign(this.fragment.pendingTraveler, this.fragment.trip.getTripId());
         seg.setSegmentInfo(group);
      }

      this.fragment.trip.setDescription(this.fragment.getString(R.string.buying_flight));

      this.fragment.saveTrip();
   }
}
