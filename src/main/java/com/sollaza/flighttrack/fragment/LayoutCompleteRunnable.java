package com.sollaza.flighttrack.fragment;

import android.view.View;

final class LayoutCompleteRunnable implements Runnable {

	final FlightDetailFragment fragment;
	final View layoutView;

	LayoutCompleteRunnable(FlightDetailFragment fragment, View layoutView) {
		this.fragment = fragment;
		this.layoutView = layoutView;
	}

	@Override
	public void run() {
		// Nothing is reported when getActivity() is null by the time layout completes.
		if (fragment.getActivity() != null) {
			((DetailPanelListener) fragment.getActivity()).onDetailLayoutComplete(layoutView);
		}
	}
}
