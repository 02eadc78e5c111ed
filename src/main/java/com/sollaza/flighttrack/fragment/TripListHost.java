/*
 * Callbacks the hosting activity must implement. TripListFragment throws in onCreate() otherwise,
 * and calls them for selection, deletion, restore and new trips.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flightlib.data.Trip;

import java.util.List;

public interface TripListHost {
	public void onTripSelected(Trip trip, View v);

	public void onVisibleTripsChanged(List<String> tripIds);

	public void onTripDeletedFromList();

	public void onTripRestored();

	public void startNewTrip();

	public void openTripSync();
}
