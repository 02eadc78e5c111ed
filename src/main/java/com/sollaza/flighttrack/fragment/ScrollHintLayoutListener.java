/*
 * After each layout pass, switches a scroll-hint view between VISIBLE and INVISIBLE depending on
 * whether the list fits on screen. A GONE hint matches neither branch and is left as it is. It
 * hides once every adapter item has a child view and the first child starts at 0 with the last
 * ending within the list height. It shows again when there are fewer child views than adapter
 * items or content sticks out at either end.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

final class ScrollHintLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   private final FlightListFragment fragment;
   private final View indicator;
   private final ListView listView;

   ScrollHintLayoutListener(FlightListFragment fragment, View indicator, ListView listView) {
      this.fragment = fragment;
      this.indicator = indicator;
      this.listView = listView;
   }

   @Override
   public final void onGlobalLayout() {
      if (this.indicator.getVisibility() == View.VISIBLE) {
         // Hide the hint when every item fits on screen
         if (this.fragment.adapter.getCount() == this.listView.getChildCount()
            && this.listView.getChildCount() > 0) {
            // Equal counts mean no item is scrolled out; the getChildCount() > 0 check keeps
            // getChildAt(0) from returning null on an empty list.
            final View firstChild = this.listView.getChildAt(0);
            final View lastChild = this.listView.getChildAt(this.listView.getChildCount() - 1);
            if (firstChild.getTop() == 0
               && lastChild.getTop() + lastChild.getHeight() <= this.listView.getHeight()) {
               this.indicator.setVisibility(View.INVISIBLE);
            }
         }
      }
      else if (this.indicator.getVisibility() == View.INVISIBLE && this.listView.getChildCount() > 0) {
         final View firstChild = this.listView.getChildAt(0);
         final View lastChild = this.listView.getChildAt(this.listView.getChildCount() - 1);
         // Show the hint again when some items are off screen
         if (this.fragment.adapter.getCount() > this.listView.getChildCount() || (firstChild.getTop() < 0)
            || (lastChild.getTop() + lastChild.getHeight() > this.listView.getHeight())) {
            // For example, with 5 adapter items and 4 child views, or a first child whose top is
            // -12, the hint becomes visible again.
            this.indicator.setVisibility(View.VISIBLE);
         }
      }
   }
}
