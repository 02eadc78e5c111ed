package com.sollaza.flighttrack.widget;

import android.view.GestureDetector;

/**
 * A listener for swipe gestures, in addition to the normal gestures
 */
public interface SwipeListener extends GestureDetector.OnGestureListener {
    /**
     * Called when the touch gesture is cancelled
     */
    void cancelSwipe();
    /**
     * Called when the touch gesture ends
     * @param handleScroll true if the gesture detector already handled the event
     * @return true if a swipe was properly handled
     */
    boolean endSwipe(boolean handleScroll);
}
