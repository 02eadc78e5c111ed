/*
 * Once laid out, sets the status swap layout to the front index: 0 with arrival in front, else 1.
 */
package com.sollaza.flighttrack.fragment;

final class SwapOutStatusLayoutAction implements Action {
	final FlightSummaryFragment fragment;

	SwapOutStatusLayoutAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.statusSwapLayout.showChild(false, fragment.getFrontIndex());
	}
}
