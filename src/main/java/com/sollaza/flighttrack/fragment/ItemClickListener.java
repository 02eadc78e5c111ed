/*
 * Passes every list item click, with its view, position and id unchanged, to the fragment's
 * onListItemClick so the fragment handles the selection itself.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
   private final FlightListFragment fragment;

   ItemClickListener(FlightListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      this.fragment.onListItemClick(adapterView, view, position, id);
   }
}
