package com.sollaza.flighttrack.app;

import android.view.View;
import android.view.ViewTreeObserver;

import com.sollaza.flighttrack.R;

final class CenterViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FlightSearchFragment fragment;
    final View view;

    CenterViewPreDrawListener(final FlightSearchFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed on the first pre-draw, so the padding is set only once.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        // If the view is GONE, use the width of the fragment's view instead. The view is only
        // padded when the configured width is positive and smaller than the available width.
        final int width = view.getVisibility() == View.GONE ? fragment.getView().getWidth() : view.getWidth();
        final int margin = fragment.getResources().getDimensionPixelSize(R.dimen.flight_search_width);
        if (margin > 0 && width > margin) {
            // Example: width 1000 and dimension 600 give 200 px of padding on each side.
            final int space = (width - margin) / 2;
            view.setPadding(space, view.getPaddingTop(), space, view.getPaddingBottom());
        }

        // Cancels this frame, so the new padding shows on the next one.
        return false;
    }
}
