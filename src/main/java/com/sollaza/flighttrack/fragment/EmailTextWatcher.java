/*
 * On every text change, enables the add icon and submit button only for text that EmailValidator
 * accepts, and shows or hides the submit button depending on whether any text is present.
 */
package com.sollaza.flighttrack.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.sollaza.android.text.TextWatcherAdapter;
import com.sollaza.flighttrack.utils.EmailValidator;

final class EmailTextWatcher extends TextWatcherAdapter {
    final TripSyncEmailFragment owner;

    EmailTextWatcher( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onTextChanged( CharSequence text, int start, int before, int count ) {
        boolean isEmail = EmailValidator.isValidEmail( text.toString() );
        this.owner.addIcon.setEnabled( isEmail );
        this.owner.submitButton.setEnabled( isEmail );

        // Visibility follows emptiness, not validity: "ab" shows the button but leaves it
        // disabled, while clearing the field fades it out.
        if( !TextUtils.isEmpty( text ) ) {
            // The check keeps each keystroke from restarting the slide-in.
            if( this.owner.submitButton.getVisibility() != View.VISIBLE ) {
                this.owner.submitButton.setVisibility( View.VISIBLE );
                // The pre-draw listener waits for layout so PreDrawAnimator can read the button's
                // width as the slide distance.
                this.owner.submitButton.getViewTreeObserver().addOnPreDrawListener( new PreDrawAnimator( this.owner ) );
            }
        }
        else if( this.owner.submitButton.getVisibility() != View.GONE ) {
            this.owner.submitButton.animate().alpha( 0f ).setInterpolator( new AccelerateInterpolator() )
                    .setListener( new HideAnimationListener( this.owner ) );
        }
    }
}
