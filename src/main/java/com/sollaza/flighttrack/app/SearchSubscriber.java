/*
 * Receives flight search results as a list and turns them into screen changes on
 * FlightSearchFragment. An empty list clears the results and shows an error chosen by search type.
 * Otherwise the list is sorted, and the search type decides whether one flight, every flight or a
 * list for the user is used. A failed search shows a server or network error depending on
 * connectivity.
 */
package com.sollaza.flighttrack.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

final class SearchSubscriber extends Subscriber {

    final FlightSearchFragment fragment;

    SearchSubscriber(FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object o) {
        final ArrayList<Flight> flights = (ArrayList<Flight>) o;
        // An update arriving while idle first moves the fragment into its loading state before any
        // result or error is shown.
        if (this.fragment.editState == FlightSearchFragment.stateIdle) {
            this.fragment.showLoadingState();
        }

        // Airline and airport searches get their own not-found message; every other type gets the
        // flight one.
        if (flights.size() == 0) {
            this.fragment.searchParams.setFlightResults(null);
            if (this.fragment.searchParams.searchType == FlightSearchFragment.searchTypeAirline) {
                this.fragment.showError(R.string.error_no_airline_found);
            }
            else if (this.fragment.searchParams.searchType == FlightSearchFragment.searchTypeAirport) {
                this.fragment.showError(R.string.error_no_airport_found);
            }
            else {
                this.fragment.showError(R.string.error_no_flight_found);
            }
        }
        else {
            this.fragment.getActivity();
            // Sorts by Flight's natural order, so the recent case below picks the first flight in
            // that order.
            Collections.sort(flights);
            if (this.fragment.searchParams.searchType == FlightSearchFragment.searchTypeRecent) {
                this.fragment.searchParams.selectFlight(flights.get(0));
                this.fragment.notifySearch(this.fragment.searchParams);
            }
            else if (this.fragment.searchParams.searchType == FlightSearchFragment.searchTypeFlight) {
                this.fragment.searchParams.setFlightResults(flights);
                // Selects every result: three flights give the indexes 0, 1 and 2.
                final List<Integer> indexList = new ArrayList<Integer>();
                for (int i = 0; i < flights.size(); i++) {
                    indexList.add(i);
                }
                this.fragment.searchParams.setSelectedFlightIndexes(indexList);
                this.fragment.notifySearch(this.fragment.searchParams);
            }
            else {
                // Remaining search types show the sorted list for the user to choose from.
                this.fragment.searchParams.setFlightResults(flights);
                this.fragment.buildFlightList();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (fragment.editState == FlightSearchFragment.stateIdle) {
            fragment.showLoadingState();
        }
        fragment.searchParams.setFlightResults(null);
        ConnectivityManager manager = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // A connected network means the server itself failed; no active network shows the
        // unavailable message.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            fragment.showError(R.string.error_connecting_to_server);
        }
        else {
            fragment.showError(R.string.server_unavailable);
        }
    }

    /**
     * Nothing to do here; each onNext call handles one complete list.
     */
    @Override
    public final void onCompleted() {
    }

}
