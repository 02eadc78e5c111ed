/*
 * Adapts an Action to Runnable for UiUtils.runOnLayout; run() simply calls perform().
 */
package com.sollaza.flighttrack.fragment;

final class PostedAction implements Runnable {
	final FlightSummaryFragment fragment;
	final Action action;

	PostedAction(FlightSummaryFragment fragment, Action action) {
		this.fragment = fragment;
		this.action = action;
	}

	@Override
	public void run() {
		action.perform();
	}
}
