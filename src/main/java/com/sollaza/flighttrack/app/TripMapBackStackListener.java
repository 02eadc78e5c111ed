/*
 * Keeps TripMapActivity in step with its fragment back stack. An empty stack with a trip list
 * present returns the screen to the trip list: the drawer opens, detail fragments are removed,
 * data refreshes and the map view resets. Otherwise the name of the top entry decides whether the
 * flight list restores its state or a pending back-to-list flag is cleared.
 */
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
        if ((fragmentManager.getBackStackEntryCount() == 0) && (this.activity.mTripListFragment != null)) {
            this.activity.openDrawer();
            // The trip list state is reset here only when popFlightList has not already done it.
            if (!this.activity.mFlightListPopped) {
                this.activity.resetToTripList();
            }
            this.activity.updateActionBar();
            this.activity.removeDetailFragments();
            this.activity.onRefresh();
            this.activity.mMapFragment.resetView();
        } else {
            this.activity.updateHomeIndicator();
            // Otherwise the tag of entry getBackStackEntryCount() − 1 picks the branch.
            java.lang.String tag = fragmentManager.getBackStackEntryAt((fragmentManager.getBackStackEntryCount() - 1)).getName();
            if ("BACKSTACKTAG_FlightList".equals(tag)) {
                // With a back-to-list pending, the list state is not restored and only the
                // pending flag is cleared.
                if (!this.activity.mBackToListPending) {
                    this.activity.mFlightListFragment.updateActionBar();
                    // searchForFlight is skipped when there is no active flight.
                    if (this.activity.mActiveFlight != null) {
                        this.activity.mFlightListFragment.searchForFlight(this.activity.mActiveFlight);
                    }
                    if (this.activity.mAirportDetailShowing) {
                        this.activity.removeDetailFragments();
                    }
                } else {
                    this.activity.mBackToListPending = false;
                }
            } else {
                // Reaching the airport detail entry also clears a pending back-to-list; entries
                // with any other name leave the flag unchanged.
                if ("BACKSTACKTAG_AirportDetail".equals(tag)) {
                    this.activity.mBackToListPending = false;
                }
            }
        }
        return;
    }
}
