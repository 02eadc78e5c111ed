/*
 * Starts an add-email request when the submit button is clicked with non-empty input, and keeps
 * the input locked until the matching AddEmailCallback runs.
 */
package com.sollaza.flighttrack.fragment;

import android.text.TextUtils;
import android.view.View;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.util.UiUtils;

final class AddEmailClickListener implements View.OnClickListener {
    final TripSyncEmailFragment owner;

    AddEmailClickListener( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onClick( View view ) {
        String emailString = this.owner.emailInput.getText().toString();
        if( !TextUtils.isEmpty( emailString ) ) {
            // The email text is both the download key and the pendingRequests entry, so onResume
            // can reattach a new AddEmailCallback under the same key. EmailTextWatcher enables
            // this button only for text that EmailValidator accepts.
            BackgroundDownloader.getInstance().startDownload( emailString, new AddEmailTask( this, emailString ), new AddEmailCallback( this.owner, emailString ) );
            this.owner.pendingRequests.add( emailString );
            UiUtils.hideSoftInput( this.owner.emailInput );
            // Controls stay locked until AddEmailCallback restores them; INVISIBLE keeps the icon's
            // space while the spinner shows.
            this.owner.emailInput.setEnabled( false );
            this.owner.submitButton.setEnabled( false );
            this.owner.addIcon.setVisibility( View.INVISIBLE );
            this.owner.progressSpinner.setVisibility( View.VISIBLE );
        }
    }
}
