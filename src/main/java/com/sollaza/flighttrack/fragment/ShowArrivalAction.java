/*
 * Marks the indicator as laid out; if the front view already is too, slides the indicator under
 * it.
 */
package com.sollaza.flighttrack.fragment;

final class ShowArrivalAction implements Action {
	final FlightSummaryFragment fragment;

	ShowArrivalAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.arrivalReady = true;
		if (fragment.departureReady && fragment.arrivalReady) {
			fragment.slideIndicator(fragment.getFrontView());
		}
	}
}
