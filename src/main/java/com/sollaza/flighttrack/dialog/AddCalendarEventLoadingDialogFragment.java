package com.sollaza.flighttrack.dialog;

import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.utils.CalendarEventListener;
import com.sollaza.flighttrack.utils.CalendarEventMaker;

public final class AddCalendarEventLoadingDialogFragment extends o implements CalendarEventListener {

	private CalendarEventMaker addEventTask;

	public static AddCalendarEventLoadingDialogFragment newInstance(Flight flight, String calendarId) {
		Bundle args = new Bundle();
		JSONUtils.putJSONable(args, "FLIGHT", flight);
		args.putString("CALENDAR_ID", calendarId);
		AddCalendarEventLoadingDialogFragment frag = new AddCalendarEventLoadingDialogFragment();
		frag.f(args);
		return frag;
	}

	/**
	 * Saved state takes precedence over arguments, so a recreated fragment restores the values
	 * written in e(Bundle). With neither present the fragment refuses to start.
	 */
	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		j_();

		Bundle args = j();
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

		// A new maker is built and started on every creation, including after recreation.
		addEventTask = new CalendarEventMaker(flight, k(), calendarId);
		addEventTask.startWithFragment(this);
	}

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(2130903087, container, false);
	}

	/**
	 * y() cancels the maker and x() reattaches it, so both rely on a(Bundle) having already
	 * created it.
	 */
	@Override
	public final void y() {
		super.y();
		addEventTask.cancel();
	}

	@Override
	public final void x() {
		super.x();
		addEventTask.reattach();
	}

	@Override
	public final void z() {
		super.z();
		// Cancels the shared GET_SHARE_URL download, the same key ShareChooserFragment uses.
		BackgroundDownloader.getInstance().cancelDownload("GET_SHARE_URL");
	}

	@Override
	public final void e(Bundle outState) {
		super.e(outState);
		JSONUtils.putJSONable(outState, "FLIGHT", addEventTask.getFlight());
		outState.putString("CALENDAR_ID", addEventTask.getCalendarId());
	}

	@Override
	public final void onEventReady() {
		b();
	}

}
