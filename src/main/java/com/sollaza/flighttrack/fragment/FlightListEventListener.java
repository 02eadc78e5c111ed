/*
 * Callbacks a hosting activity implements to hear from the flight list: an airport was chosen, a
 * header bitmap is ready, or the details pane should be shown or hidden.
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.Bitmap;

import com.sollaza.flightlib.data.Airport;

public interface FlightListEventListener extends FlightDataListener {
	public void onFlightItemSelected(Airport airport);

	public void onBitmapLoaded(Bitmap bitmap);

	public void onDetailsShown();

	public void onDetailsHidden();
}
