/*
 * Builds an alert dialog about a flight that is already saved, with update, create and cancel
 * buttons. Each button's listener dismisses the dialog first. Positive and neutral then call the
 * ConfirmCallback held in callback, if one is set, so setCallback has to come before the user
 * clicks or those buttons only close the dialog.
 */
package com.sollaza.flighttrack.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import com.sollaza.flighttrack.R;

public final class ConfirmDialogFragment extends DialogFragment {
   ConfirmCallback callback;

   public final void setCallback(ConfirmCallback callback) {
      this.callback = callback;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(R.string.flight_already_saved);
      builder.setMessage(R.string.choose_flight_not_save);

      builder.setPositiveButton(R.string.update_trip, new ConfirmPositiveListener(this));
      builder.setNeutralButton(R.string.create_trip, new ConfirmNeutralListener(this));
      builder.setNegativeButton(R.string.cancel, new ConfirmNegativeListener(this));

      return builder.create();
   }
}
