/*
 * Keeps the nav icon animation and the action bar in step with the drawer panel. Opening and
 * closing snap the icon offset to 1 and 0 and refresh the home indicator. Sliding moves the offset
 * in between, and state 0 refreshes the action bar.
 */
package com.sollaza.flighttrack.app;

/**
 * Drives mNavIconDrawable from the panel's state. Every drawable update is skipped while it is
 * null.
 */
final class TripMapPanelListener extends com.sollaza.flighttrack.widget.SimpleDrawerListener {
    final com.sollaza.flighttrack.app.TripMapActivity activity;


    TripMapPanelListener(com.sollaza.flighttrack.app.TripMapActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void onDrawerClosed() {
        this.activity.updateHomeIndicator();
        if (this.activity.mNavIconDrawable != null) {
            this.activity.mNavIconDrawable.setOffset(0.0f);
        }
        return;
    }

    @Override
    public final void onDrawerOpened() {
        this.activity.updateHomeIndicator();
        if (this.activity.mNavIconDrawable != null) {
            this.activity.mNavIconDrawable.setOffset(1.0f);
        }
        return;
    }

    @Override
    public final void onDrawerSlide(float slideOffset) {
        if (this.activity.mNavIconDrawable != null) {
            float current = this.activity.mNavIconDrawable.getOffset();
            // Below half the slide, the offset can only drop, to at most twice the slide; above
            // half, it can only rise, to at least twice the excess over half. A slide of 0.3 gives
            // min(current, 0.6), and 0.8 gives max(current, 0.6).
            this.activity.mNavIconDrawable.setOffset(((!(slideOffset > 0.5f) ? java.lang.Math.min(current, (2.0f * slideOffset)) : java.lang.Math.max(current, (2.0f * java.lang.Math.max(0.0f, (slideOffset - 0.5f)))))));
        }
        return;
    }

    @Override
    public final void onDrawerStateChanged(int state) {
        // Only state 0 triggers updateActionBar; other states do nothing here.
        if (state == 0) {
            this.activity.updateActionBar();
        }
        return;
    }
}
