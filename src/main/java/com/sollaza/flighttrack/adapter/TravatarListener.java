package com.sollaza.flighttrack.adapter;

import android.view.View;

import com.sollaza.flightlib.data.Traveler;

/**
 * Told when a traveler's avatar is tapped in the header of the flight list.
 */
public interface TravatarListener {
	void onTravatarSelected(View view, Traveler traveler);
}
