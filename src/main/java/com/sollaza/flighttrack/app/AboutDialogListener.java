/*
 * Shows the result of a subscribe call made from the About screen. A success dialog appears when
 * the result reports success. Any other outcome, including a null result, opens a message dialog
 * with the result's message or a fallback string.
 */
package com.sollaza.flighttrack.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.dialog.SuccessDialogFragment;
import com.sollaza.android.util.SubscribeResult;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;

final class AboutDialogListener implements OnDownloadComplete {
    final AboutActivity activity;

    AboutDialogListener(final AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final Object result) {
        // The result arrives untyped and is cast. Null passes the cast and is handled as a failure
        // below, while any other type throws ClassCastException.
        final SubscribeResult subscribeResult = (SubscribeResult) result;

        if (subscribeResult != null && subscribeResult.success) {
            final SuccessDialogFragment dialog = new SuccessDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), SuccessDialogFragment.class.toString());
        }
        else {
            final MessageDialogFragment dialog = new MessageDialogFragment();

            // Set message
            Bundle args = new Bundle();
            // The result's own message is used only when it is non-empty; otherwise the activity
            // supplies a fallback string resource.
            if (subscribeResult != null && !TextUtils.isEmpty(subscribeResult.message)) {
                args.putString("MESSAGE_MSG", subscribeResult.message);
            }
            else {
                args.putString("MESSAGE_MSG", activity.getString(R.string.MailChimpFailure));
            }
            // The platform OK string resource id is passed under DISMISS_ID for the message dialog
            // to read.
            args.putInt("DISMISS_ID", android.R.string.ok);
            dialog.setArguments(args);

            dialog.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.toString());
        }
    }
}
