package com.sollaza.flighttrack.fragment;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Staggers rows appearing under the list-update transition by a further 50ms each.
 * When an appearing or change-disappearing animation ends, the transition is removed
 * from its container and the list-update stagger is reset.
 */
final class TransitionAnimationListener implements LayoutTransition.TransitionListener {
    final TripSyncEmailFragment owner;

    TransitionAnimationListener( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void startTransition( LayoutTransition transition, ViewGroup container, View view, int transitionType ) {
        // Each appearing row pushes the next row's delay back by another 50 ms.
        if( ( transition == this.owner.defaultTransition ) && ( transitionType == LayoutTransition.APPEARING ) ) {
            transition.setStartDelay( LayoutTransition.APPEARING, 50 + transition.getStartDelay( LayoutTransition.APPEARING ) );
        }
    }

    @Override
    public final void endTransition( LayoutTransition transition, ViewGroup container, View view, int transitionType ) {
        // Detaching the transition makes later list changes run
        // unanimated until one is set again.
        if( ( transitionType == LayoutTransition.APPEARING ) || ( transitionType == LayoutTransition.CHANGE_DISAPPEARING ) ) {
            container.setLayoutTransition( null );
            if( transition == this.owner.defaultTransition ) {
                // Reset so the next list refresh staggers from 50 ms again.
                transition.setStartDelay( LayoutTransition.APPEARING, 50 );
            }
        }
    }
}
