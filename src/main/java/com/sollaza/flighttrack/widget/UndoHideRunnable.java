/*
 * Timeout task for the undo bar: commits the pending edit, then fades the bar out. commit removes
 * the marker, so hide does not commit a second time.
 */
package com.sollaza.flighttrack.widget;

final class UndoHideRunnable implements Runnable {

    final UndoBarController controller;
    UndoHideRunnable(UndoBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.commit();
        controller.hide(false);
    }
}
