package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * Callbacks from the flight details view for layout, opening and closing.
 */
public interface DetailPanelListener {
    /**
     * This method is called when the details view has been laid out.
     */
    void onDetailLayoutComplete(View details);

    void onDetailsOpened();

    void onDetailsClosed();
}
