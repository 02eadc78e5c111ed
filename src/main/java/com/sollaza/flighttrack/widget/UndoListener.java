package com.sollaza.flighttrack.widget;

import android.os.Parcelable;

/**
 * A callback for listeners that also need to know when a pending edit is committed.
 *
 */
public interface UndoListener extends CommitListener {
    /**
     * Called when a pending edit is committed, either because the undo bar timed out or
     * because the bar was shown again or hidden while the edit was still pending.
     *
     * @param token Implementation specific token that was given to show
     */
    void commit(Parcelable token);
}
