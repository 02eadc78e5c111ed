/*
 * Forwards the flights a flight-board manager has loaded into the detail fragment's adapter,
 * replacing the rows shown.
 */
package com.sollaza.flighttrack.fragment;

final class ManagerUpdateListener implements DataCallback {

	final TabletAirportDetailFragment fragment;

	ManagerUpdateListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(FlightBoardDownloadManager manager) {
		fragment.adapter.setItems(manager.getFlights());
	}

}
