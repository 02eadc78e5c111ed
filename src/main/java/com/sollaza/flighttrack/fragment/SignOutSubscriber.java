package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.model.Sentinel;
import com.squareup.otto.Subscribe;

/**
 * Otto delivers any posted Sentinel here. The fragment registers it in onResume() and unregisters it in
 * onPause().
 */
final class SignOutSubscriber {
	final TripListFragment owner;

	SignOutSubscriber(TripListFragment owner) {
		this.owner = owner;
	}

	@Subscribe
	public final void onUserSignedOut(Sentinel sentinel) {
		owner.updateSyncFooter(false);
	}
}
