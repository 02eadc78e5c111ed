/*
 * HorizontalScrollView that calls onTriggered on the Callback set through setScrollListener each
 * time its scroll position changes; the callback gets no offsets, so it must read them from the
 * view if it needs them.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    private Callback scrollListener = null;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setScrollListener(Callback cb) {
        scrollListener = cb;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onTriggered();
        }
    }

}
