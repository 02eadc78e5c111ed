package com.sollaza.flighttrack.adapter;

import android.view.View;

import com.sollaza.flightlib.data.Traveler;

/**
 * When a list item is clicked, this dispatches an appropriate callback for the
 * container activity when the user chooses to either switch the flight or
 * delete it.
 */
final class TravatarClickListener implements View.OnClickListener {

    private FlightListAdapter.TravatarActionMode actionMode;
    private Traveler selectedFlight;
    final FlightListAdapter adapter;

    public TravatarClickListener(FlightListAdapter fla) {
        adapter = fla;
        selectedFlight = null;
        // It starts in SWITCH mode with no flight, so clicks do nothing until a flight is set.
        actionMode = FlightListAdapter.TravatarActionMode.SWITCH;
    }


    /***
     * Sets the flight the action applies to.
     * 
     * @param f
     */
    public final void setSelectedFlight(Traveler f) {
        selectedFlight = f;
    }


    /**
     * Sets the action for the listener.
     */
    public final void setActionMode(FlightListAdapter.TravatarActionMode mode) {
        actionMode = mode;
    }


    @Override
    public final void onClick(View v) {
        // Clicks are ignored without a flight or listener. DELETE calls onTravelerDelete and any
        // other mode calls onTravelerSwitch; the panel hides only after a callback.
        if (selectedFlight != null && adapter.listener != null) {
            if (actionMode == FlightListAdapter.TravatarActionMode.DELETE) {
                adapter.listener.onTravelerDelete(selectedFlight);
            } else {
                adapter.listener.onTravelerSwitch(selectedFlight);
            }
            adapter.hideTravatarPanel();
        }
    }

}
