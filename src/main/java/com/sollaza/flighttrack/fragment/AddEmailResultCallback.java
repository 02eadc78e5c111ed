/*
 * Handles the trip deck response to adding an email. A null or failed response shows an error
 * dialog and puts the form back. Success shows a confirmation dialog naming the address and then
 * tells the enclosing EmailVerifiedListener.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;

final class AddEmailResultCallback implements OnDownloadComplete {
    final TripSyncSignInFragment emailFragment;

    AddEmailResultCallback(TripSyncSignInFragment fragment) {
        emailFragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        TripDeckResponse response = (TripDeckResponse) result;

        // Nothing runs once the fragment has lost its activity, so a late response shows no dialog
        // and changes no views.
        if (emailFragment.getActivity() != null) {
            // A null result is treated as a network failure. Hiding the progress view and showing
            // the form again lets the user retry.
            if (response == null) {
                MessageDialogFragment dialog = MessageDialogFragment.newInstance(R.string.Network_Error_TITLE, R.string.Network_Error_MESSAGE);
                dialog.show(emailFragment.getFragmentManager(), "NETWORK_ERROR_DIALOG");
                emailFragment.progressView.setVisibility(View.INVISIBLE);
                emailFragment.formView.setVisibility(View.VISIBLE);
            }
            else if (!response.isSimpleSuccess()) {
                MessageDialogFragment dialog = MessageDialogFragment.newInstance(
                        R.string.error_adding_email, R.string.error_adding_email_desc);
                dialog.show(emailFragment.getFragmentManager(), "ADD_ERROR_DIALOG");
                emailFragment.progressView.setVisibility(View.INVISIBLE);
                emailFragment.formView.setVisibility(View.VISIBLE);
            }
            else {
                // The message is formatted from the email field's current text rather than from a
                // stored copy of the value that was sent.
                MessageDialogFragment dialog = MessageDialogFragment.newInstanceWithMessage(
                        emailFragment.getString(R.string.trip_sync_confirm_email_content_pattern, emailFragment.emailField.getText()));
                dialog.show(emailFragment.getFragmentManager(), "VERIFY_DIALOG");
                // On success the progress view is left as it is, and control passes to the
                // listener that UiUtils.findListener locates.
                EmailVerifiedListener listener = UiUtils.findListener(emailFragment, EmailVerifiedListener.class, true);
                listener.onVerifyConfirmed();
            }
        }
    }
}
