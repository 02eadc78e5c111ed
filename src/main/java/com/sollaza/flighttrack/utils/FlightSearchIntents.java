package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.content.Intent;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.app.FlightSearchFragment;
import com.sollaza.flighttrack.app.TripListActivity;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.fragment.FlightDetailListener;

public final class FlightSearchIntents {

	/**
	 * Return an Intent that triggers searching for a flight based on this existing flight's parameters.
	 * @param context - The context which will be used to create the intent.
	 * @param flight - The flight with parameters that should be used to create the search params.
	 * @param listener - If not null, the id of its trip is passed along as the trip to edit.
	 * @return A valid Intent that will search for a flight with this flights parameters.
	 */
	public static Intent createSearchIntent(Context context, Flight flight, FlightDetailListener listener) {

		// An airport search seeded from the existing flight: carrier, flight number, both endpoint
		// codes and the scheduled departure date.
		SearchParams flightSearchParams = new SearchParams();
		flightSearchParams.searchType = FlightSearchFragment.searchTypeAirport;
		flightSearchParams.date = flight.getOrigin().getDateTime().toLocalDate();
		flightSearchParams.carrier = flight.getFlightNumber().airlineCode;
		flightSearchParams.destinationCode = flight.getDestination().airportCode;
		flightSearchParams.originCode = flight.getOrigin().airportCode;
		flightSearchParams.ignoredFlight = flight;
		flightSearchParams.flightNumber = flight.getFlightNumber().number;

		Intent searchIntent = new Intent(context, TripListActivity.class);
		JSONUtils.putJsonExtra(searchIntent, "EXTRA_PREVIOUS_SEARCH", flightSearchParams.toJson());
		if (listener != null) {
			// Set only when a listener exists; without one the intent carries no trip id.
			searchIntent.putExtra("EXTRA_TRIP_ID_TO_EDIT", listener.getTripSettings().getTripId());
		}
		searchIntent.setAction("ACTION_SEARCH_FLIGHT_WITH_TRIP");
		// CLEAR_TOP brings an existing TripListActivity forward and finishes the activities above
		// it, instead of stacking a new copy.
		searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		return searchIntent;
	}
}
