package com.sollaza.flighttrack.fragment;

final class BackStackChangeListener implements android.support.v4.app.FragmentManager.OnBackStackChangedListener {
    final TabletFlightDetailFragment owner;

    BackStackChangeListener(TabletFlightDetailFragment owner) {
        this.owner = owner;
    }

    // saves the edits once the edit entry is no longer on top of the back stack
    @Override  // android.support.v4.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        android.support.v4.app.FragmentManager fragmentManager = this.owner.getFragmentManager();
        // When getBackStackEntryCount() minus one is 0 or less, no tag is checked and the edits are saved.
        if(fragmentManager.getBackStackEntryCount() - 1 > 0) {
            // Otherwise it saves only when the top entry is not the edit entry.
            if(!"BACKSTACKTAG_EDIT_DETAILS".equals(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName())) {
                TabletFlightDetailFragment.saveEditsWithoutPop(this.owner);
            }
        }
        else {
            TabletFlightDetailFragment.saveEditsWithoutPop(this.owner);
        }
    }
}
