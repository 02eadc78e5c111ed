/*
 * Forwards a click on a menu item's custom action view to the fragment's onOptionsItemSelected, so
 * tapping that view acts like selecting the menu item itself.
 */
package com.sollaza.flighttrack.fragment;

import android.view.MenuItem;
import android.view.View;

final class FlightListActionViewClickListener implements View.OnClickListener {
   private final FlightListFragment fragment;
   private final MenuItem item;

   FlightListActionViewClickListener(FlightListFragment fragment, MenuItem item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.onOptionsItemSelected(this.item);
   }
}
