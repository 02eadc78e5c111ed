/*
 * Once laid out, sets the arrival swap layout to the front index: 0 with arrival in front, else 1.
 */
package com.sollaza.flighttrack.fragment;

final class SwapOutArrivalLayoutAction implements Action {
	final FlightSummaryFragment fragment;

	SwapOutArrivalLayoutAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.arrivalSwapLayout.showChild(false, fragment.getFrontIndex());
	}
}
