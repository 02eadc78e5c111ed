/*
 * Limits valueView's width so it fits in the container beside the wider of the uppercased Delete
 * and Switch labels. The width is measured with measureView's paint and padding.
 */
package com.sollaza.flighttrack.adapter;

import android.content.res.Resources;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

import java.util.Locale;

/** 
 * Runnable that computes & sets the max width of the flight value. 
 * */
final class MaxWidthRunnable implements Runnable {
    final FlightListAdapter adapter;
    final TextView measureView;
    final TextView valueView;
    final View container;

    MaxWidthRunnable(FlightListAdapter fla, TextView measureView, TextView valueView,
            View container) {
        adapter = fla;
        this.measureView = measureView;
        this.valueView = valueView;
        this.container = container;
    }

    @Override
    public final void run() {

        Resources rez = adapter.context.getResources();
        String depStr = rez.getString(R.string.Delete).toUpperCase(
                Locale.getDefault());
        String arrStr = rez.getString(R.string.Switch).toUpperCase(
                Locale.getDefault());
        // Takes the larger desired width of the two labels and rounds it up to whole pixels.
        int depLabelWidth = (int) Math.ceil(Math.max(
                StaticLayout.getDesiredWidth(depStr, measureView.getPaint()),
                StaticLayout.getDesiredWidth(arrStr, measureView.getPaint())));

        // Example: container 720, paddings 16 and 16, label 120, density 2 gives 720 - 32 - 120 -
        // 16 = 552. getWidth is 0 before layout, so this must run after the container is laid out.
        int width = container.getWidth() - measureView.getPaddingLeft()
                - measureView.getPaddingRight() - depLabelWidth
                - (int) (8 * rez.getDisplayMetrics().density);
        valueView.setMaxWidth(width);

    }

}
