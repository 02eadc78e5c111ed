/*
 * Swipe-to-dismiss counterpart of DeleteAnimationListener: once a row is dismissed, it removes the
 * view, shows the undo bar with the email stored in a bundle under "token", and drops the email
 * from displayedEmails.
 */
package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.view.View;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.flighttrack.widget.ViewDismissCallback;

final class DeleteCallback implements ViewDismissCallback {
    final TripSyncEmailFragment owner;

    final TripDeckUserEmail email;

    DeleteCallback( TripSyncEmailFragment fragment, TripDeckUserEmail email ) {
        this.owner = fragment;
        this.email = email;
    }

    @Override
    public final void onViewDismissed( View v ) {
        owner.emailList.removeView( v );
        Bundle state = new Bundle();
        // The fragment's undo and commit read the email back from this key.
        BundleUtils.putObject( state, "token", email );
        owner.taskController.show( false, owner.getString( R.string.tripsync_undo_deleting_email ), state );
        owner.displayedEmails.remove( email );
        owner.updateRowBackgrounds();
    }
}
