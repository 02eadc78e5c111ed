package com.sollaza.flighttrack.widget;

import android.os.Parcelable;

/**
 * A simple callback that tells the listener that the undo button was clicked
 *
 */
public interface CommitListener {
    /**
     * This method is invoked when the undo button is clicked.
     *
     * The undo info passed in is the same Parcelable that was given to show.
     */
    void undo(Parcelable token);
}
