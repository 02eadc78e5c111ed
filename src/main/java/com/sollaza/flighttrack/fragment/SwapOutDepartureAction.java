/*
 * Once laid out, sets the time swap layout to the front index: 0 with arrival in front, else 1.
 */
package com.sollaza.flighttrack.fragment;

final class SwapOutDepartureAction implements Action {
	final FlightSummaryFragment fragment;

	SwapOutDepartureAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.timeSwapLayout.showChild(false, fragment.getFrontIndex());
	}
}
