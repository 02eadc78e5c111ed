/*
 * Handles the result of an add-email request. It unlocks the input controls that
 * AddEmailClickListener disabled, then does one of three things: reports a network failure,
 * refreshes the list on success, or redraws the current list on a server error. The request is
 * keyed by the email text, and that key is dropped from the fragment's pendingRequests so it is
 * not re-registered on resume.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;

import java.util.ArrayList;

final class AddEmailCallback implements OnDownloadComplete {
    final TripSyncEmailFragment owner;

    private String email;

    public AddEmailCallback( TripSyncEmailFragment fragment, String email ) {
        this.owner = fragment;
        this.email = email;
    }

    @Override
    public final void onResult( Object result ) {
        TripDeckResponse response = (TripDeckResponse) result;
        // The key is removed before the activity check, so a result that arrives after detach
        // still clears the pending handle.
        owner.pendingRequests.remove( email );

        if ( owner.getActivity() != null ) {
            owner.emailInput.setEnabled( true );
            owner.submitButton.setEnabled( true );
            owner.progressSpinner.setVisibility( View.GONE );
            owner.addIcon.setVisibility( View.VISIBLE );

            if ( response == null ) {
                MessageDialogFragment dfInstance = MessageDialogFragment.newInstance(
                        R.string.tripsync_err_title_cannot_reach_tripdeck, R.string.tripsync_err_msg_connect_tripdeck );
                dfInstance.show(
                        owner.getFragmentManager(), "NETWORK_ERROR_DIALOG" );
            }
            else if ( response.isSimpleSuccess() ) {
                // Only the first address added to an empty list triggers the verify-email dialog.
                if ( owner.displayedEmails.size() == 0 ) {
                    MessageDialogFragment.newInstanceWithMessage( owner.getString( R.string.tripsync_verify_email_msg_frmt,
                            email ) ).show( owner.getFragmentManager(), "VERIFY_DIALOG" );
                }

                owner.emailInput.setText( "" );
                // Refetches under the same key the fragment uses, so the new row arrives through
                // FetchEmailsCallback.
                BackgroundDownloader.getInstance().startDownload( "TripSyncProfilePageEmailFragment.NET_GET_EMAILS", owner.fetchTask, owner.fetchCallback );
                owner.getActivity().supportInvalidateOptionsMenu();
            }
            else {
                MessageDialogFragment.newInstance( R.string.tripsync_err_title_server_error,
                        R.string.tripsync_err_msg_server_error ).show( owner.getFragmentManager(), "ADD_ERROR_DIALOG" );
                // A copy is needed because showEmails clears displayedEmails before it iterates
                // its argument; passing the field itself would show nothing.
                ArrayList<TripDeckUserEmail> savedEmails = new ArrayList<TripDeckUserEmail>( owner.displayedEmails );
                owner.showEmails( savedEmails );
            }
        }
    }
}
