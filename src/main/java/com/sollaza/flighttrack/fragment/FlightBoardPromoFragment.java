/*
 * Shows a promotion screen made of a description and a button. The description string is parsed as
 * HTML before it is set, so its markup renders as styled text instead of literal tags. The
 * button's taps go to a MarketClickListener, which holds this fragment and uses its activity to
 * open a market listing.
 */
package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

public class FlightBoardPromoFragment extends Fragment {
    public static final String TAG = FlightBoardPromoFragment.class.getName();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flightboard_promo, container, false);
        view.findViewById(R.id.button)
                .setOnClickListener(new MarketClickListener(this));
        TextView descriptionText = (TextView) view.findViewById(R.id.description_text);
        descriptionText.setText(Html.fromHtml(getString(R.string.flight_board_promo_desc)));
        return view;
    }
}
