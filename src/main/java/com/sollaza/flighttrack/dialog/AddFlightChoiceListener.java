/*
 * Receives the add-flight or add-trip choice with its search params.
 */
package com.sollaza.flighttrack.dialog;

import com.sollaza.flighttrack.data.SearchParams;

public interface AddFlightChoiceListener {

	public void onAddFlight(SearchParams params);

	public void onAddTrip(SearchParams params);
}
