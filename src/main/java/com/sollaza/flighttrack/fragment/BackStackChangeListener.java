package com.sollaza.flighttrack.fragment;

final class BackStackChangeListener implements android.support.v4.app.x {
    final FlightDetailFragment2 owner;

    BackStackChangeListener(FlightDetailFragment2 owner) {
        this.owner = owner;
    }

    // saves the edits once the edit entry is no longer on top of the back stack
    @Override  // android.support.v4.app.x
    public final void a() {
        android.support.v4.app.v fragmentManager = this.owner.m();
        // When e() minus one is 0 or less, no tag is checked and the edits are saved.
        if(fragmentManager.e() - 1 > 0) {
            // Otherwise it saves only when the top entry is not the edit entry.
            if(!"BACKSTACKTAG_EDIT_DETAILS".equals(fragmentManager.c(fragmentManager.e() - 1).d())) {
                FlightDetailFragment2.access$900(this.owner);
            }
        }
        else {
            FlightDetailFragment2.access$900(this.owner);
        }
    }
}
