/*
 * Non-cancelable loading dialog that runs a CalendarEventMaker for one flight and calendar id and
 * closes when the maker calls onEventReady. onCreate builds the maker from saved state or
 * arguments and starts it. onPause cancels it and onResume reattaches it. onSaveInstanceState
 * writes the maker's current flight and calendar id back under the same FLIGHT and CALENDAR_ID
 * keys that onCreate reads, so a recreated dialog resumes with them.
 */
package com.sollaza.flighttrack.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.CalendarEventListener;
import com.sollaza.flighttrack.utils.CalendarEventMaker;

public final class AddCalendarEventLoadingDialogFragment extends DialogFragment implements CalendarEventListener {

	/**
	 * Created in onCreate and then used by onPause, onResume and onSaveInstanceState without a
	 * null check.
	 */
	private CalendarEventMaker addEventTask;

	/**
	 * Writes the flight as JSON under FLIGHT and the id under CALENDAR_ID, the keys that onCreate
	 * and onSaveInstanceState also use.
	 */
	public static AddCalendarEventLoadingDialogFragment newInstance(Flight flight, String calendarId) {
		Bundle args = new Bundle();
		JSONUtils.putJSONable(args, "FLIGHT", flight);
		args.putString("CALENDAR_ID", calendarId);
		AddCalendarEventLoadingDialogFragment frag = new AddCalendarEventLoadingDialogFragment();
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Saved state takes precedence over arguments, so a recreated fragment restores the values
	 * written in onSaveInstanceState(Bundle). With neither present the fragment refuses to start.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back presses and outside taps cannot close the dialog; within this class only
		// onEventReady dismisses it.
		setCancelable(false);

		Bundle args = getArguments();
		Flight flight;
		String calendarId;
		if (savedInstanceState != null) {
			flight = JSONUtils.getJSONable(savedInstanceState, "FLIGHT", Flight.class);
			calendarId = savedInstanceState.getString("CALENDAR_ID");
		}
		else if (args != null) {
			flight = JSONUtils.getJSONable(args, "FLIGHT", Flight.class);
			calendarId = args.getString("CALENDAR_ID");
		}
		else {
			throw new IllegalArgumentException("AddCalendarEventLoadingDialogFragment was not given proper arguments");
		}

		// The maker is built from the hosting activity, so this must run after the fragment is
		// attached, which onCreate guarantees.
		addEventTask = new CalendarEventMaker(flight, getActivity(), calendarId);
		addEventTask.startWithFragment(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_loader_dialog, container, false);
	}

	/**
	 * onPause() cancels the maker and onResume() reattaches it, so both rely on onCreate(Bundle) having already
	 * created it.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		addEventTask.cancel();
	}

	@Override
	public final void onResume() {
		super.onResume();
		addEventTask.reattach();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Cancels the BackgroundDownloader job keyed GET_SHARE_URL, the same key
		// ShareChooserFragment downloads under.
		BackgroundDownloader.getInstance().cancelDownload("GET_SHARE_URL");
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the maker's values rather than the original arguments, so recreation gets whatever
		// the maker currently holds.
		JSONUtils.putJSONable(outState, "FLIGHT", addEventTask.getTrip());
		outState.putString("CALENDAR_ID", addEventTask.getCalendarId());
	}

	@Override
	public final void onEventReady() {
		dismiss();
	}

}
