/*
 * Holds one flight for a screen and keeps it current. While the receiver is registered, each
 * REFRESHED_FLIGHTS broadcast swaps in the app's latest copy and hands it to the FlightListener.
 * The flight comes either from a saved-state Bundle, as JSON under CURRENT_FLIGHT, or directly
 * from the caller. registerRefreshReceiver also reloads and reports the flight once, so the
 * listener gets data immediately.
 */
package com.sollaza.flighttrack.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.app.FlightTrackApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A helper class used to manage the current live flight.
 */
public final class CurrentFlightHelper {

	Flight flight;

	private Context context;
	/**
	 * reloadSavedFlight replaces the flight only when this is true; the Bundle constructor reads
	 * it from IS_SAVED_FLIGHT, defaulting to false, and the Flight constructor sets it to true.
	 */
	private boolean savedFlight;

	FlightListener listener;

	public CurrentFlightHelper(Context context, Bundle savedState, FlightListener listener) {
		this.context = context;
		this.listener = listener;
		this.savedFlight = savedState.getBoolean("IS_SAVED_FLIGHT", false);

		// A malformed CURRENT_FLIGHT value is logged and rethrown as an unchecked
		// RuntimeException, so construction fails rather than leaving flight null.
		try {
			flight = new Flight(new JSONObject(savedState.getString("CURRENT_FLIGHT")));
		}
		catch (JSONException e) {
			com.sollaza.android.Log.error("Could not recreate Flight from JSON.", e);
			throw new RuntimeException("Could not recreate Flight from JSON.");
		}
	}

	public CurrentFlightHelper(Context context, Flight flight, FlightListener listener) {
		this.context = context;
		this.listener = listener;
		this.savedFlight = true;
		this.flight = flight;
	}

	public final Flight getFlight() {
		return flight;
	}

	public final void unregisterRefreshReceiver() {
		try {
			context.unregisterReceiver(refreshReceiver);
		}
		catch (IllegalArgumentException e) {
			// An unregistered receiver only produces a warning, so calling this twice does not
			// throw.
			com.sollaza.android.Log.warn("Tried to unregister reciever before it was even registered - how?", e);
		}
	}

	public final void registerRefreshReceiver() {
		context.registerReceiver(refreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));

		// Pick up the latest saved copy of the flight before notifying the listener
		reloadSavedFlight();
		listener.onFlightUpdated(flight);
	}

	/**
	 * The intent's contents are ignored; the listener hears about an update only when a newer copy
	 * was found.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (reloadSavedFlight()) {
				// Update views with new flight data
				listener.onFlightUpdated(flight);
			}
		}
	};

	/**
	 * Returns true only when FlightTrackApp.findFlight gives a non-null copy that replaces the
	 * flight; for an unsaved flight it does nothing and returns false.
	 */
	final boolean reloadSavedFlight() {
		// Saved flights are replaced with the app's latest copy, if there is one
		if (savedFlight) {
			context.getApplicationContext();
			Flight flight2 = FlightTrackApp.findFlight(flight);
			if (flight2 != null) {
				flight = flight2;
				return true;
			}
		}
		return false;
	}

}
