package com.sollaza.flighttrack.fragment;

import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

/**
 * Once the submit button has been laid out, slides it in from the right by its own width while fading it in.
 */
final class PreDrawAnimator implements ViewTreeObserver.OnPreDrawListener {
    final TripSyncEmailFragment owner;

    PreDrawAnimator( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first so it runs once. Width is known only after layout; returning false skips
        // this frame to avoid drawing the final position.
        this.owner.submitButton.getViewTreeObserver().removeOnPreDrawListener( this );
        this.owner.submitButton.setTranslationX( this.owner.submitButton.getWidth() );
        this.owner.submitButton.setAlpha( 0f );
        this.owner.submitButton.animate().translationX( 0f ).alpha( 1f ).setInterpolator(
                new DecelerateInterpolator() ).setListener( null );
        return false;
    }
}
