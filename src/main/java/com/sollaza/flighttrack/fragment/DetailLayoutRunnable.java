package com.sollaza.flighttrack.fragment;

import android.view.View;

final class DetailLayoutRunnable implements Runnable {
	final AirportWeatherFragment row;
	final View view;

	DetailLayoutRunnable(AirportWeatherFragment row, View view) {
		this.row = row;
		this.view = view;
	}

	@Override
	public final void run() {
		// The host activity must implement DetailPanelListener, and the activity check skips
		// runs made after detaching.
		if (row.getActivity() != null) {
			((DetailPanelListener) row.getActivity()).onDetailLayoutComplete(view);
		}
	}
}
