/*
 * Deferred restore for the search fragment. It restarts shake detection in the home state and,
 * when a static pending search exists, subscribes a new SearchSubscriber and keeps the
 * subscription on the fragment.
 */
package com.sollaza.flighttrack.app;

final class SearchRestoreRunnable implements Runnable {
    final FlightSearchFragment fragment;

    SearchRestoreRunnable(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.editState == FlightSearchFragment.stateHome) {
            fragment.startShakeListener();
        }
        // pendingSearch is static, so a search started by an earlier fragment instance can be
        // picked up by this one.
        if (FlightSearchFragment.pendingSearch != null) {
            fragment.subscription = FlightSearchFragment.pendingSearch.subscribe(new SearchSubscriber(fragment));
        }
    }
}
