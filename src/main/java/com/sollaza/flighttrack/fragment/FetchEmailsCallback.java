/*
 * Receives the user profile fetched by FetchEmailsTask and either shows an error dialog or
 * rebuilds the email list from the profile's emails.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserResponse;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;

import java.util.Arrays;

final class FetchEmailsCallback implements OnDownloadComplete {
    final TripSyncEmailFragment owner;

    FetchEmailsCallback( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onResult( Object tripDeck ) {
        TripDeckUserResponse userResponse = (TripDeckUserResponse) tripDeck;
        // When owner.getActivity() returns null the result is dropped without touching any views.
        if ( ( owner.getActivity() != null ) ) {
            // A null response means the request itself failed. Both that case and a non-success
            // response get the same dialog, shown through the child fragment manager.
            if ( ( ( userResponse == null ) || !userResponse.isSimpleSuccess() ) ) {
                MessageDialogFragment.newInstance( R.string.tripsync_err_msg_network_trouble_tripdeck,
                        R.string.tripsync_err_title_network_trouble_tripdeck )
                        .show( owner.getChildFragmentManager(), "DIALOG" );
                // Rebuilds the menu, since the refresh item's visibility depends on whether the
                // fetch is still running.
                owner.getActivity().supportInvalidateOptionsMenu();
            }
            else {
                owner.showEmails( Arrays.asList( userResponse.getUser().getEmails() ) );
            }
        }
    }
}
