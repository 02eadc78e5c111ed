/*
 * Once laid out, sets the delay swap layout to the front index: 0 with arrival in front, else 1.
 */
package com.sollaza.flighttrack.fragment;

final class SwapOutDelayLayoutAction implements Action {
	final FlightSummaryFragment fragment;

	SwapOutDelayLayoutAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.delaySwapLayout.showChild(false, fragment.getFrontIndex());
	}
}
