/*
 * Runs the share URL lookup through BackgroundDownloader under one fixed key. ShareUrlSupplier
 * does the lookup and CalendarEventInserter builds the event from the result, and both read this
 * maker's fields. Each maker starts the download at most once, through start or startWithFragment.
 * cancel drops the callback and reattach registers it again.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flightlib.data.Flight;

/**
 * Adds a calendar event for a flight.
 */
public final class CalendarEventMaker {

	Flight trip;

	Context context;

	String calendarId;

	/**
	 * Null unless startWithFragment was used. It launches the insert intent and gets onEventReady
	 * when it implements CalendarEventListener.
	 */
	Fragment fragment;

	private boolean started = false;

	boolean usingFragment = false;

	public CalendarEventMaker(Flight flight, Context context, String calId) {
		trip = flight;
		this.context = context;
		this.calendarId = calId;
	}

	/**
	 * Field initializers run before the constructor body, so these helpers receive this before
	 * trip and context are set. They read those fields only later, when the download runs.
	 */
	private final Download<String> urlSupplier = new ShareUrlSupplier(this);

	private final OnDownloadComplete<String> urlCallback = new CalendarEventInserter(this);

	public final void start() {
		if (!started) {
			started = true;
			BackgroundDownloader.getInstance().startDownload("GET_SHARE_URL", urlSupplier, urlCallback);
		}
		else {
			Log.warn("Tried adding a calendar event twice with the same CalendarEventMaker. That's just asking for duplicate events. Make a new one if you want that.");
			Log.dumpStackTrace("CalendarEventMaker");
		}
	}

	public final void startWithFragment(Fragment frag) {
		if (!started) {
			started = true;
			usingFragment = true;
			fragment = frag;
			BackgroundDownloader.getInstance().startDownload("GET_SHARE_URL", urlSupplier, urlCallback);
		}
		else {
			// A repeated call still notifies the fragment stored by the earlier call, not frag,
			// whereas a repeated start only warns.
			notifyFragment();
			Log.warn("Tried adding a calendar event twice with the same CalendarEventMaker. That's just asking for duplicate events. Make a new CalendarEventMaker if you really want that.");
			Log.dumpStackTrace("CalendarEventMaker");
		}
	}

	public final void cancel() {
		BackgroundDownloader bus = BackgroundDownloader.getInstance();
		// The callback is removed only while the download is running; otherwise nothing changes.
		if (bus.isDownloading("GET_SHARE_URL")) {
			bus.unregisterDownloadCallback("GET_SHARE_URL", urlCallback);
		}
	}

	public final void reattach() {
		// Re-registers the callback without starting a new download
		BackgroundDownloader.getInstance().registerDownloadCallback("GET_SHARE_URL", urlCallback);
	}

	final void notifyFragment() {
		if (fragment instanceof CalendarEventListener) {
			((CalendarEventListener) fragment).onEventReady();
		}
	}

	public final Flight getTrip() {
		return trip;
	}

	public final String getCalendarId() {
		return calendarId;
	}
}
