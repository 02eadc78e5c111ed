/*
 * Runnable that delivers a null result to the owner's updateCallback whenever it runs.
 */
package com.sollaza.flighttrack.fragment;

final class RefreshTrigger implements Runnable {
	final FlightBoardDownloadManager owner;
	RefreshTrigger(FlightBoardDownloadManager owner2) {
		owner = owner2;
	}

	@Override
	public final void run() {
		owner.updateCallback.onResult(null);
	}
}
