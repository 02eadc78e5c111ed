/*
 * Contract the hosting activity must meet; FlightSummaryFragment rejects any other activity.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.widget.SwipeListener;

public interface FlightCardHost {
	public SwipeListener getSwipeListener();

	public void onInfoClicked();
}
