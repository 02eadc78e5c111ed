package com.sollaza.flighttrack.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import com.sollaza.flighttrack.R;

/**
 * When the view is about to be drawn we can access the view tag, which is the RowViewHolder
 * for the header of the Travatar section, and set it as the headerHolder of
 * the adapter.
 */
final class TagPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FlightListAdapter adapter;
    final View v;

    TagPreDrawListener(FlightListAdapter fla, View view) {
        adapter = fla;
        v = view;
    }

    @Override
    public final boolean onPreDraw() {

        // Removed on the first call so it runs only once.
        v.getViewTreeObserver().removeOnPreDrawListener(this);
        // The keyed tag is cleared, and the plain tag must hold the RowViewHolder, or the cast
        // fails.
        v.setTag(R.id.tag_view_holder, null);
        adapter.headerHolder = (RowViewHolder)v.getTag();
        // Returning true lets this frame draw.
        return true;

    }

}
