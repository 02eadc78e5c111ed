/*
 * Runs just before the flight line view's next draw and hides the two given labels when the line
 * view reports that it is showing its own sub-labels.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.sollaza.flighttrack.widget.FlightDetailFlightLineView;

final class FlightLineLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final TextView firstLabel;
    final FlightDetailFlightLineView flightLineView;
    final TabletFlightDetailFragment owner;
    final TextView secondLabel;

    FlightLineLayoutListener(TabletFlightDetailFragment owner, FlightDetailFlightLineView flightLineView, TextView firstLabel, TextView secondLabel) {
        this.owner = owner;
        this.flightLineView = flightLineView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public final boolean onPreDraw() {
        // Unregistering first makes this a one-shot check rather than one that repeats on every
        // frame.
        this.flightLineView.getViewTreeObserver().removeOnPreDrawListener(this);
        if(this.flightLineView.isShowingSubLabels()) {
            this.firstLabel.setVisibility(View.GONE);
            this.secondLabel.setVisibility(View.GONE);
        }

        // Returning true lets the pending draw go ahead.
        return true;
    }
}
