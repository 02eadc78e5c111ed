/*
 * Receives ConfirmDialogFragment's positive and neutral clicks; the negative button reports
 * nothing.
 */
package com.sollaza.flighttrack.fragment;

interface ConfirmCallback {
   void onPositive();

   void onNeutral();
}
