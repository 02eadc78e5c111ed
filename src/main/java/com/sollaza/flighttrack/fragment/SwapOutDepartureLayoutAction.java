/*
 * Once laid out, sets the departure swap layout to the front index: 0 with arrival in front, else
 * 1.
 */
package com.sollaza.flighttrack.fragment;

final class SwapOutDepartureLayoutAction implements Action {
	final FlightSummaryFragment fragment;

	SwapOutDepartureLayoutAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.departureSwapLayout.showChild(false, fragment.getFrontIndex());
	}
}
