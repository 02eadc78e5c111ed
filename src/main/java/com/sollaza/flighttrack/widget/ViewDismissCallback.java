package com.sollaza.flighttrack.widget;

import android.view.View;

/**
 * A single method for dealing with a dismissed view.
 */
public interface ViewDismissCallback {

    /**
     * Called once the view is dismissed.
     */
    void onViewDismissed(View view);
}
