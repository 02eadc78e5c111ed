package com.sollaza.flighttrack.fragment;

import android.content.DialogInterface;

final class ConfirmNegativeListener implements DialogInterface.OnClickListener {
   private final ConfirmDialogFragment dialog;

   ConfirmNegativeListener(ConfirmDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      // ConfirmCallback has no cancel method, so dismiss() is all this button runs.
      this.dialog.dismiss();
      if (this.dialog.callback != null) {
         ConfirmCallback callback = this.dialog.callback;
      }
   }
}
