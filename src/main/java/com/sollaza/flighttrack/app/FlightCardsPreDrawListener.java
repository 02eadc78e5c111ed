/*
 * Runs once before the view pager's next frame and lets the host activity decide whether that
 * frame is drawn. A host that does not implement PreDrawHandler gets the default of drawing.
 */
package com.sollaza.flighttrack.app;

import android.view.ViewTreeObserver;

final class FlightCardsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FlightCardsFragment fragment;

    FlightCardsPreDrawListener(final FlightCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first means that a false return, which cancels this frame, does not call
        // the handler again on the next pass.
        fragment.viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
        if (fragment.getActivity() instanceof PreDrawHandler) {
            return ((PreDrawHandler) fragment.getActivity()).handlePreDraw();
        }

        // Always proceed with drawing the frame.
        return true;
    }
}
