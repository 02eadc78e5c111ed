package com.sollaza.flighttrack.fragment;

/**
 * Flight item action callback receiver
 */
interface ItemActionCallback extends com.b.a.a.a.b {
   /**
    * Drops the held segment and its list item without acting on them.
    */
   void clearSelection();
}
