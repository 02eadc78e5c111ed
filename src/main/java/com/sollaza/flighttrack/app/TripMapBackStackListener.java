package com.sollaza.flighttrack.app;

final class TripMapBackStackListener implements android.support.v4.app.FragmentManager.OnBackStackChangedListener {
    final com.sollaza.flighttrack.app.TripMapActivity activity;


    TripMapBackStackListener(com.sollaza.flighttrack.app.TripMapActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void onBackStackChanged() {
        android.support.v4.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // An empty back stack with a trip list returns to the list and resets the airport detail,
        // the markers and the map state.
        if ((fragmentManager.getBackStackEntryCount() == 0) && (this.activity.tripListFragment != null)) {
            this.activity.showTripList();
            // The flight selection is kept only when flightListPopped is set.
            if (!this.activity.flightListPopped) {
                this.activity.clearFlightSelection();
            }
            this.activity.updateActionBar();
            this.activity.hideAirportDetail();
            this.activity.refreshMarkers();
            com.sollaza.flighttrack.app.TripMapActivity.resetMapState(this.activity);
        } else {
            this.activity.updateHomeIndicator();
            // Otherwise the tag of entry getBackStackEntryCount() − 1 picks the branch.
            java.lang.String tag = fragmentManager.getBackStackEntryAt((fragmentManager.getBackStackEntryCount() - 1)).getName();
            if ("BACKSTACKTAG_FlightList".equals(tag)) {
                // With a back-to-list pending, the list state is not restored and only
                // clearBackToList runs. onFlightListReturned runs either way.
                if (!this.activity.backToListPending) {
                    this.activity.flightListFragment.restoreListState();
                    if (this.activity.activeFlight != null) {
                        this.activity.flightListFragment.selectFlight(this.activity.activeFlight);
                    }
                    if (this.activity.airportDetailShowing) {
                        this.activity.hideAirportDetail();
                    }
                } else {
                    com.sollaza.flighttrack.app.TripMapActivity.clearBackToList(this.activity);
                }
                com.sollaza.flighttrack.app.TripMapActivity.onFlightListReturned(this.activity);
            } else {
                // Any other tag changes nothing beyond the home indicator update above.
                if ("BACKSTACKTAG_AirportDetail".equals(tag)) {
                    com.sollaza.flighttrack.app.TripMapActivity.clearBackToList(this.activity);
                }
            }
        }
        return;
    }
}
