/*
 * Click listener for the promotion screen's button: each tap asks SocialUtils to open a fixed
 * market: URI, using the fragment's current activity.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.SocialUtils;

final class MarketClickListener implements View.OnClickListener {
    final FlightBoardPromoFragment fragment;

    MarketClickListener(FlightBoardPromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SocialUtils.openSite(fragment.getActivity(),
                "market://details?id=com.sollaza.flightboard");
    }
}
