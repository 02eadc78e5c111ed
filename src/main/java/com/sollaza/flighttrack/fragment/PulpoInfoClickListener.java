/*
 * Shows the pulpo_explanation string as a message in the owner's activity on click;
 * TabletFlightDetailFragment attaches it to the pulpo icon it reveals.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.MessageUtils;
import com.sollaza.flighttrack.R;

final class PulpoInfoClickListener implements View.OnClickListener {
    final TabletFlightDetailFragment owner;

    PulpoInfoClickListener(TabletFlightDetailFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        MessageUtils.showMessage(this.owner.getActivity(), this.owner.getString(R.string.pulpo_explanation));
    }
}
