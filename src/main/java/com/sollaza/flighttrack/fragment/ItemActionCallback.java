package com.sollaza.flighttrack.fragment;

/**
 * Flight item action callback receiver
 */
interface ItemActionCallback extends com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoAdapter.DeleteItemCallback {
   /**
    * Drops the held segment and its list item without acting on them.
    */
   void clearSelection();
}
