/*
 * Before the next draw, measures on-screen rectangles for the touched view, the header label and
 * the right panel, then passes them to positionTravatarPanel together with the alignment flag.
 */
package com.sollaza.flighttrack.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the travatar view and its children views are about to be drawn, this
 * measures their on-screen rectangles and starts the travatar animation.
 * 
 */
final class PopupPositionListener implements ViewTreeObserver.OnPreDrawListener {

    final FlightListAdapter adapter;
    final View v;
    final boolean align;

    PopupPositionListener(FlightListAdapter fla, View view, boolean alignRight) {

        adapter = fla;
        v = view;
        align = alignRight;

    }


    @Override
    public final boolean onPreDraw() {

        // Removes itself from leftPanel's observer so the measuring runs only once.
        adapter.headerHolder.leftPanel.getViewTreeObserver().removeOnPreDrawListener(this);

        Rect touchPoint = new Rect();
        v.getGlobalVisibleRect(touchPoint);
        // A touch rectangle narrower than travatarSize is widened. If it touches the left screen
        // edge it grows leftward, otherwise rightward: left 0, right 30, size 48 gives left -18.
        if (touchPoint.width() < adapter.travatarSize) {
            if ( touchPoint.left == 0) {
                touchPoint.left = touchPoint.right - adapter.travatarSize;
            } else {
                touchPoint.right = touchPoint.left + adapter.travatarSize;
            }
        }
        Rect labelRect = new Rect();
        adapter.headerHolder.label.getGlobalVisibleRect(labelRect);
        Rect rightPanelRect = new Rect();
        adapter.headerHolder.rightPanel.getGlobalVisibleRect(rightPanelRect);
        FlightListAdapter.positionTravatarPanel(adapter, touchPoint, labelRect, rightPanelRect,
                align);
        
        // Returning true lets the pending draw go ahead.
        return true;

    }

}
