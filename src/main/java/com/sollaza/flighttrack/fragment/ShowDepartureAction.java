/*
 * Marks the front view as laid out; if the indicator already is too, slides the indicator under
 * the front view.
 */
package com.sollaza.flighttrack.fragment;

final class ShowDepartureAction implements Action {
	final FlightSummaryFragment fragment;

	ShowDepartureAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.departureReady = true;
		if (fragment.departureReady && fragment.arrivalReady) {
			fragment.slideIndicator(fragment.getFrontView());
		}
	}
}
