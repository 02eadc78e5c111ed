/*
 * Abstract DrawerListener whose four methods do nothing, so a subclass overrides only the
 * callbacks it needs.
 */
package com.sollaza.flighttrack.widget;

/**
 * No-op implementation of DrawerListener.
 */
public abstract class SimpleDrawerListener implements DrawerListener {

    @Override
    public void onDrawerSlide(float slideOffset) {}

    @Override
    public void onDrawerOpened() {}

    @Override
    public void onDrawerClosed() {}

    @Override
    public void onDrawerStateChanged(int newState) {}
}
