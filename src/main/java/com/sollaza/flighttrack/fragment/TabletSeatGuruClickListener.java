/*
 * Click handler for a tablet flight-detail screen. It reads the owner fragment's helper and flight
 * on each click, so it acts on their current values, and it uses that fragment's activity and
 * fragment manager to open the screen or show the dialog.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.SeatGuruActivity;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;

/**
 * Opens SeatGuruActivity for the flight only when detailHelper.isShowingAlternate() is true.
 * Otherwise it shows the Confi message dialog, tagged DIALOG.
 */
final class TabletSeatGuruClickListener implements View.OnClickListener {
    /**
     * Held so that each click reads the fragment's fields as they are at that moment.
     */
    final TabletFlightDetailFragment owner;

    TabletSeatGuruClickListener(TabletFlightDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(this.owner.detailHelper.isShowingAlternate()) {
            Flight flight = this.owner.flight;
            this.owner.startActivity(SeatGuruActivity.createIntent(this.owner.getActivity(), flight));
        } else {
            MessageDialogFragment.newInstance(0, R.string.Confi).show(this.owner.getFragmentManager(), "DIALOG");
            return;
        }
    }
}
