/*
 * Undo click handler. It drops the pending-commit marker first so that hide does not commit the
 * edit, and it disables the button against repeat clicks.
 */
package com.sollaza.flighttrack.widget;

import android.view.View;

final class UndoButtonClickListener implements View.OnClickListener {

    final UndoBarController controller;
    UndoButtonClickListener(UndoBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.handler.removeMessages(1001);
        view.setEnabled(false);
        controller.hide(false);
        // The token is still set here, because the animated hide clears it only when the fade
        // ends.
        controller.listener.undo(controller.undoToken);
    }
}
