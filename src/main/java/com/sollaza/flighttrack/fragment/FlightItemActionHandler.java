/*
 * Handles swipe-to-delete with undo on the flight list. deleteItem removes the whole trip when
 * only one segment is left. Otherwise it keeps the swiped list item and a clone of its segment,
 * and redraws the trip with them. Undo, confirm or clearSelection then use or drop that pair, and
 * onShowItem reads the kept segment, so it needs a swipe before it.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flighttrack.adapter.ItemData;
import com.sollaza.flightlib.data.TripSegment;

/**
 * Flight item action callback receiver
 */
final class FlightItemActionHandler implements ItemActionCallback {
   private final FlightListFragment fragment;

   /**
    * Replacing a segment with a different one?
    */
   private boolean replacing;

   /**
    * Copy of the selected segment and its list item.
    */
   private TripSegment selectedFlight;
   private ItemData selectedItem;

   FlightItemActionHandler(FlightListFragment fragment) {
      this.fragment = fragment;
      this.replacing = false;
   }

   @Override
   public final void onUndo() {
      // Are we replacing a segment?
      if (this.replacing) {
         this.replacing = false;
         this.fragment.adapter.notifyDataSetChanged();
      }
      else {
         // Refresh the searched trip
         this.fragment.setTrip(this.fragment.trip, null, null);
         this.selectedFlight = null;
         this.selectedItem = null;
      }
   }

   @Override
   public final void onDeleteConfirmed() {
      this.fragment.onSegmentRemoved(this.selectedItem, this.selectedFlight);
      this.selectedFlight = null;
      this.selectedItem = null;
   }

   @Override
   public final void onShowItem() {
      this.fragment.showFlight(this.selectedFlight.getFlight());
   }

   @Override
   public final void deleteItem(int idx) {
      if (this.fragment.trip.getSegments().size() == 1) {
         this.fragment.deleteTrip();
      }
      else {
         // True when a new swipe arrives while an earlier one is still pending. For example,
         // swiping one row and then another before confirming sets replacing, so the next undo
         // only refreshes the adapter and keeps the selection.
         this.replacing = this.selectedItem != null;
         this.selectedItem = (ItemData) this.fragment.adapter.getItem(idx);
         // selectedItem.end is the index into the trip's segments of the segment that gets cloned.
         this.selectedFlight = JSONUtils.clone(this.fragment.trip.getSegments().get(this.selectedItem.end),
            TripSegment.class);

         this.fragment.setTrip(this.fragment.trip, this.selectedItem, this.selectedFlight);
      }
   }

   @Override
   public final boolean isDismissable(int idx) {
      return this.fragment.adapter.isItemSwipeable(idx);
   }

   @Override
   public final void clearSelection() {
      this.selectedFlight = null;
      this.selectedItem = null;
   }
}
