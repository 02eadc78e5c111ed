package com.sollaza.flighttrack.adapter;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

   private boolean changed;

   private ItemData data;

   SearchTextWatcher() {
      changed = false;
   }

   /***
    * Sets the data whose value holds the text.
    * 
    * @param itemData
    */
   public final void setData(ItemData itemData) {
      data = itemData;
   }

   @Override
   public final void afterTextChanged(Editable text) {
      // intentionally left blank
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // intentionally left blank
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // setData must be called before any text change, or this fails.
      if (!text.toString().equals(data.value)) {

         // Once set, this never goes back to false within this watcher.
         changed = true;

         // the data value holds the text as a string
         data.value = text.toString();

      }
   }

   /**
    * Whether the text has been changed.
    * 
    * @return
    */
   public final boolean isChanged() {
      return changed;
   }

   public final String getText() {
      // The cast fails if value holds anything but a String.
      return (String) data.value;
   }

}
