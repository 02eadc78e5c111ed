/*
 * Routes every touch on the listened view to the owning ScrollInterruptingFrameLayout's gesture
 * detector, and reports the event as consumed whenever the detector handles it.
 */
package com.sollaza.flighttrack.widget;

import android.view.MotionEvent;
import android.view.View;

final class ScrollInterruptTouchListener implements View.OnTouchListener {
    final ScrollInterruptingFrameLayout scrollLayout;

    ScrollInterruptTouchListener(ScrollInterruptingFrameLayout scrollLayout) {
        this.scrollLayout = scrollLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return scrollLayout.gestureDetector.onTouchEvent(event);
    }
}
