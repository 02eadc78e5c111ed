/*
 * Handles the delete icon on an email row. The icon's tag holds the email, and each row whose text
 * matches slides right by its own width while fading; DeleteAnimationListener completes the
 * removal when the animation ends.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;

final class EmailDeleteClickListener implements android.view.View.OnClickListener {
    final TripSyncEmailFragment owner;

    EmailDeleteClickListener( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onClick( View v ) {
        TripDeckUserEmail email = (TripDeckUserEmail) v.getTag();
        String emailString = email.getEmail();
        // The loop stops one short of the child count because the last child is the add-email row;
        // with four children, only indices 0 to 2 are checked.
        for ( int i = 0, size = owner.emailList.getChildCount() - 1; i < size; i++ ) {
            View item = owner.emailList.getChildAt( i );
            CharSequence content = ( (TextView) item.findViewById( R.id.tripsync_email ) ).getText();
            if ( emailString.equals( content.toString() ) ) {
                // The alpha keyframes 1, 0, 0 make the row fully transparent halfway through the
                // animation's progress while the translation continues.
                ObjectAnimator viewAnim = ObjectAnimator.ofPropertyValuesHolder( item,
                        PropertyValuesHolder.ofFloat( View.TRANSLATION_X, 0, item.getWidth() ),
                        PropertyValuesHolder.ofFloat( View.ALPHA, 1f, 0f, 0f ) );

                viewAnim.setInterpolator( new AccelerateInterpolator() );
                viewAnim.addListener( new DeleteAnimationListener( this, item, email ) );
                viewAnim.start();
            }
        }
    }
}
