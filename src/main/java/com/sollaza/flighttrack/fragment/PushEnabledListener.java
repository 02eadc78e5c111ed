/*
 * Mirrors the toggle's checked state into the owning EditFlightDetailsFragment's pushEnabled each
 * time it changes, and isPushEnabled then returns that value.
 */
package com.sollaza.flighttrack.fragment;

import android.widget.CompoundButton;

final class PushEnabledListener implements CompoundButton.OnCheckedChangeListener {
    final EditFlightDetailsFragment owner;

    PushEnabledListener(EditFlightDetailsFragment owner) {
        this.owner = owner;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.owner.pushEnabled = isChecked;
    }
}
