package com.sollaza.flighttrack.widget;

/**
 * These are four notifications with no arguments.
 */
public interface LifecycleCallbacks {

    void onShow();

    void onHide();

    void onExpand();

    void onCollapse();
}
