/*
 * Radio group listener that animates the flight line's highlighted position over 500 ms. It
 * animates to 0 when the airports option is checked and to 1 for any other option.
 */
package com.sollaza.flighttrack.widget;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioGroup;

import com.sollaza.flighttrack.R;

final class ViewModeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final FlightDetailFlightLineView view;
    ViewModeCheckListener(FlightDetailFlightLineView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        boolean isAirportMode = (i == R.id.select_airports);
        float newPosition = isAirportMode ? 0 : 1;

        // Given only an end value, the animator starts from the view's current position, so
        // switching during an animation continues from wherever the position is.
        ObjectAnimator highlightedPositionAnimator = ObjectAnimator.ofFloat(view,
                FlightDetailFlightLineView.HIGHLIGHTED_POSITION, newPosition);
        highlightedPositionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        highlightedPositionAnimator.setDuration(500);
        highlightedPositionAnimator.start();
    }
}
