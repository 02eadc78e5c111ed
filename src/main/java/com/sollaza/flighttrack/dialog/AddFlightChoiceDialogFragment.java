/*
 * Shows a two-item list dialog built from search params stored in the arguments, with singular or
 * plural labels depending on how many flights are selected. Taps go to
 * AddFlightChoiceClickListener. That listener reads the package-private listener field, which
 * onAttach looks up, at click time.
 */
package com.sollaza.flighttrack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.SearchParams;

/**
 * Dialog fragment that prompts the user for whether they want to add a flight
 * or a flight + a trip
 */
public final class AddFlightChoiceDialogFragment extends DialogFragment {

	/**
	 * Package-private so AddFlightChoiceClickListener can read it; it may be null, which that
	 * class checks before every call.
	 */
	AddFlightChoiceListener listener;

	public static AddFlightChoiceDialogFragment newInstance(SearchParams params) {
		Bundle args = new Bundle();
		JSONUtils.putJSONable(args, "AddFlightChoiceDialogFragment.ARG_SEARCH_PARAMS", params);
		AddFlightChoiceDialogFragment frag = new AddFlightChoiceDialogFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		SearchParams params = JSONUtils.getJSONable(args, "AddFlightChoiceDialogFragment.ARG_SEARCH_PARAMS", SearchParams.class);

		// Wrapping the activity in Holo Light styles the dialog with that theme whatever the
		// activity's own theme is.
		Context context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		String[] options;
		// Two or more selected flights choose the plural labels, for example 2 flights give
		// Add_flights_to_this_trip. One or zero flights use the singular ones.
		if (params.getSelectedFlights().size() > 1) {
			options = new String[] { getString(R.string.Add_flights_to_this_trip), getString(R.string.Create_new_trip_with_flights) };
		}
		else {
			options = new String[] { getString(R.string.Add_flight_to_this_trip), getString(R.string.Create_new_trip_with_flight) };
		}
		// Item order matters: index 0, add to this trip, maps to onAddFlight and index 1, create
		// new trip, maps to onAddTrip.
		builder.setItems(options, new AddFlightChoiceClickListener(this, params));

		return builder.create();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		listener = UiUtils.findListener(this, AddFlightChoiceListener.class, false);
	}

}
