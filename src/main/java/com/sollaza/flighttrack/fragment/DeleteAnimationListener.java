/*
 * Finishes a delete started from the button once the row's slide-out ends: it removes the row,
 * offers undo through the undo bar, and drops the email from the fragment's list state.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;

final class DeleteAnimationListener extends AnimatorListenerAdapter {
    final EmailDeleteClickListener owner;
    final View view;
    final TripDeckUserEmail email;

    DeleteAnimationListener( EmailDeleteClickListener owner, View view, TripDeckUserEmail email ) {
        this.owner = owner;
        this.view = view;
        this.email = email;
    }

    @Override
    public final void onAnimationEnd( Animator animation ) {
        // removeTransition has no disappearing animator, so the already faded row vanishes without
        // a second animation while the remaining rows can still shift.
        owner.owner.emailList.setLayoutTransition( owner.owner.removeTransition );
        owner.owner.emailList.removeView( view );
        Bundle state = new Bundle();
        BundleUtils.putObject( state, "token", email );
        owner.owner.taskController.show( false, owner.owner.getString( R.string.tripsync_undo_deleting_email ), state );
        // This must come before updateRowBackgrounds, which picks drawables from
        // displayedEmails.size().
        owner.owner.displayedEmails.remove( email );
        owner.owner.updateRowBackgrounds();
    }
}
