/*
 * Ends the submit button's fade-out by setting it GONE so it stops taking space; its alpha stays 0
 * until PreDrawAnimator resets it.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideAnimationListener extends AnimatorListenerAdapter {
    final TripSyncEmailFragment owner;

    HideAnimationListener( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onAnimationEnd( Animator animation ) {
        this.owner.submitButton.setVisibility( View.GONE );
    }
}
