package com.sollaza.flighttrack.fragment;

import android.content.DialogInterface;

final class ConfirmNeutralListener implements DialogInterface.OnClickListener {
   private final ConfirmDialogFragment dialog;

   ConfirmNeutralListener(ConfirmDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // dismiss() always runs first; onNeutral runs only when a callback has been set.
      this.dialog.dismiss();
      if (this.dialog.callback != null) {
         this.dialog.callback.onNeutral();
      }
   }
}
