package com.sollaza.flighttrack.widget;

/**
 * The touch steps a TouchSniffingView reports: down, the first move past the touch slop, up and
 * cancel.
 */
public interface LifecycleCallbacks {

    void onTouchDown();

    void onTouchMoved();

    void onTouchUp();

    void onTouchCancel();
}
