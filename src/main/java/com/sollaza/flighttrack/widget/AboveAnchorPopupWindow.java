package com.sollaza.flighttrack.widget;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

final class AboveAnchorPopupWindow extends PopupWindow {
    // last known above-anchor state, so the background is only switched on a change
    private boolean aboveAnchor = false;

    private final TextView anchorView;

    /**
     * The text view passed in becomes the popup's content, and its background is switched below.
     */
    AboveAnchorPopupWindow(TextView anchorView, int width, int height) {
        super(anchorView, width, height);
        this.anchorView = anchorView;
    }

    final void updateBackground(boolean above) {
        // Nothing calls this from the constructor. Until an update places the window above, the
        // starting false state leaves the background unchanged.
        aboveAnchor = above;

        // pick the background matching the side of the anchor the window is placed on
        if (above) {
            anchorView.setBackgroundResource(R.drawable.display_below_action_mode);
        } else {
            anchorView.setBackgroundResource(R.drawable.display_above_action_mode);
        }
    }

    @Override
    public final void update(int x, int y, int width, int height, boolean force) {
        super.update(x, y, width, height, force);

        // After every update, the background changes only when the above-anchor placement flips.
        boolean above = isAboveAnchor();
        if (above != aboveAnchor) {
            updateBackground(above);
        }
    }
}
