package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.widget.UndoBarController;

/**
 * Interface for providing a method for getting an UndoBarController.
 */
public interface ProgressProvider {
    /**
     * TripSyncEmailFragment takes this controller at view setup and shows its undo bar on delete.
     */
    UndoBarController getController();
}
