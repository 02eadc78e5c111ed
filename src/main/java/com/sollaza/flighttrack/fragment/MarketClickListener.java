package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.LinkUtils;

final class MarketClickListener implements View.OnClickListener {
    final FlightBoardPromoFragment fragment;

    MarketClickListener(FlightBoardPromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LinkUtils.openUrl(fragment.getActivity(),
                "market://details?id=com.sollaza.flightboard");
    }
}
