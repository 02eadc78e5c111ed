/*
 * Sets the card's back side to alpha 0.5 once it is laid out, so the front side stands out.
 */
package com.sollaza.flighttrack.fragment;

final class DimBackViewAction implements Action {
	final FlightSummaryFragment fragment;

	DimBackViewAction(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		fragment.getBackView().setAlpha(0.5F);
	}
}
