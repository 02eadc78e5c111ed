/*
 * Shows or hides the submit button as the email field gains or loses focus.
 */
package com.sollaza.flighttrack.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

final class EmailFocusListener implements View.OnFocusChangeListener {
    final TripSyncEmailFragment owner;

    EmailFocusListener( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onFocusChange( View view, boolean hasFocus ) {
        // Gaining focus with text present slides the button in through PreDrawAnimator after
        // layout. Losing focus, or gaining it with an empty field, fades the button out, and
        // HideAnimationListener sets it GONE at the end.
        if( hasFocus && !TextUtils.isEmpty( this.owner.emailInput.getText() ) ) {
            if( this.owner.submitButton.getVisibility() != View.VISIBLE ) {
                this.owner.submitButton.setVisibility( View.VISIBLE );
                this.owner.submitButton.getViewTreeObserver().addOnPreDrawListener( new PreDrawAnimator( this.owner ) );
            }
        }
        else if( this.owner.submitButton.getVisibility() != View.GONE ) {
            this.owner.submitButton.animate().alpha( 0f ).setInterpolator( new AccelerateInterpolator() )
                    .setListener( new HideAnimationListener( this.owner ) );
        }
    }
}
