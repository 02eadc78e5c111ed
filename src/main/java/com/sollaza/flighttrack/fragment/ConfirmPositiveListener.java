package com.sollaza.flighttrack.fragment;

import android.content.DialogInterface;

final class ConfirmPositiveListener implements DialogInterface.OnClickListener {
   private final ConfirmDialogFragment dialog;

   ConfirmPositiveListener(ConfirmDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      // dismiss() always runs first; onPositive runs only when a callback has been set.
      this.dialog.dismiss();
      if (this.dialog.callback != null) {
         this.dialog.callback.onPositive();
      }
   }
}
