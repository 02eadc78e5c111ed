/*
 * Shows a trip's flights as pages of a width-adjusting view pager. onCreateView creates the
 * adapter and pager, and setTrip later hands the adapter the trip's flights and notifies it so the
 * pages are rebuilt. setTrip therefore depends on onCreateView having run first. A pre-draw
 * listener gets this fragment and is added to the pager's view tree before the pager is drawn.
 */
package com.sollaza.flighttrack.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.widget.FlightCardsPagerAdapter;
import com.sollaza.flighttrack.widget.WidthAdjustingViewPager;

public class FlightCardsFragment extends Fragment {

	//////////////////////////////////////////////////////////////////////////////////////////
	// Instance Variables

	private Trip trip;

	FlightCardsPagerAdapter pagerAdapter;

	WidthAdjustingViewPager viewPager;

	//////////////////////////////////////////////////////////////////////////////////////////
	// Lifecycle

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Updating

	public final void setTrip(Trip updatedTrip) {
		trip = updatedTrip;
		// pagerAdapter is set only in onCreateView, so this line needs the view to exist and a
		// non-null trip.
		pagerAdapter.setFlights(trip.getFlights());
		pagerAdapter.notifyDataSetChanged();
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Creating the views

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_flight_cards, container);

		// The adapter gets the activity's fragment manager, not this fragment's child manager.
		pagerAdapter = new FlightCardsPagerAdapter(getActivity().getSupportFragmentManager());
		viewPager = (WidthAdjustingViewPager) view.findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		// The listener keeps a reference to this fragment, so it can reach the pager and adapter
		// when it runs.
		viewPager.getViewTreeObserver().addOnPreDrawListener(new FlightCardsPreDrawListener(this));

		return view;
	}

}
