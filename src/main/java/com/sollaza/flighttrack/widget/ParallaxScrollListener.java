/*
 * Scroll listener for ParallaxListViewLayout. It first forwards both callbacks to the layout's own
 * scrollListener when one is set. While the first list item is on screen, it scrolls the parallax
 * view at half the list's speed and cross-fades it with the optional header view. It also switches
 * the header between hardware and normal layers as scrolling starts and stops.
 */
package com.sollaza.flighttrack.widget;

import android.view.View;
import android.widget.AbsListView;

final class ParallaxScrollListener implements AbsListView.OnScrollListener {
    final ParallaxListViewLayout layout;

    ParallaxScrollListener(ParallaxListViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onScrollStateChanged(view, scrollState);
        }

        if (layout.headerView != null) {
            // A hardware layer while the list moves lets the repeated alpha and scroll changes be
            // composited without redrawing the header; when scrolling goes idle the layer is
            // dropped.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                layout.headerView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            else {
                layout.headerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }

        // Only the first child's offset is meaningful here, and a list without children has
        // nothing to measure.
        if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
            View headerView = view.getChildAt(0);

            // Example: a first child with top -100 and height 400 gives scrollY 100. The parallax
            // view then scrolls by 50, and the header gets alpha 0.25 and scroll 50.
            int scrollY = -headerView.getTop();
            layout.parallaxView.setScrollY(scrollY / 2);
            if (layout.headerView != null) {
                layout.headerView.setAlpha((float) scrollY / headerView.getHeight());
                layout.headerView.setScrollY(scrollY / 2);
                layout.parallaxView.setAlpha(1);
            }
            else {
                // Without a header the parallax view fades out instead: with the same numbers its
                // alpha is 1 - 0.25 = 0.75.
                layout.parallaxView.setAlpha(1 - (float) scrollY / headerView.getHeight());
            }
        }
        else if (firstVisibleItem > 0) {
            // Once the first item has scrolled away, the parallax view is hidden and the header is
            // fully shown.
            layout.parallaxView.setAlpha(0);
            if (layout.headerView != null) {
                layout.headerView.setAlpha(1);
            }
        }
    }
}
