/*
 * Shows the most relevant tracked flight as a DashClock extension and republishes it whenever the
 * app broadcasts the flights-refreshed action. DashClock calls onInitialize and then onUpdateData,
 * and the broadcast receiver calls refresh; all of these lead to updateData. updateData reads the
 * look-ahead, look-behind and time zone settings, asks the application object for a flight, and
 * turns its phase and status code into an icon, a short status and an expanded body. The receiver
 * is registered in onCreate and onRebind and unregistered in onUnbind and onDestroy.
 */
package com.sollaza.flighttrack.dashclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flightlib.utils.FlightUriUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.utils.RelativeTimeFormatter;

import org.joda.time.DateTime;
import org.joda.time.Instant;

public class FlightTrackDashClockExtension extends DashClockExtension {

	/**
	 * Becomes true once DashClock has initialized the extension; until then refresh() does
	 * nothing, so broadcasts that arrive early publish nothing.
	 */
	private boolean dataReceived;

	/**
	 * Fires on the app's flights-refreshed broadcast and goes through refresh(), so it respects
	 * the initialization gate.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			refresh();
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();

		// Set up receivers when we get updates
		registerReceiver(refreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);

		// Set up receivers when we get updates
		registerReceiver(refreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));

		// Publishes again right away, because flights may have changed while the extension was
		// unbound and its receiver was off.
		refresh();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// No matter what, need to remove our receivers when this extension goes away
		try {
			unregisterReceiver(refreshReceiver);
		}
		catch (Exception e) {
			// Suppress, just in case it doesn't exist
		}

		// Returning true asks the system to call onRebind on the next bind, which registers the
		// receiver that was just removed.
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refresh();
	}

	@Override
	public void onDestroy() {
		// Remove our receivers, we don't care about updates anymore
		try {
			unregisterReceiver(refreshReceiver);
		}
		catch (Exception e) {
			// Suppress, just in case it doesn't exist for some reason
		}

		super.onDestroy();
	}

	@Override
	protected final void onInitialize(boolean refreshable) {
		super.onInitialize(refreshable);
		dataReceived = true;
	}

	@Override
	protected final void onUpdateData(int reason) {
		updateData();
	}

	public final void refresh() {
		// Only update the data once the extension has been initialized
		if (dataReceived) {
			updateData();
		}
	}

	private void updateData() {
		// Use our Application object as our model for DashClock
		FlightTrackApp app = (FlightTrackApp) getApplication();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Preference values are whole hours kept as strings and converted to milliseconds, e.g.
		// the default 48 becomes 48 * 3600 * 1000 = 172,800,000 ms and the look-ahead default 3
		// becomes 10,800,000 ms.
		long dashclockLookBehind = Integer.parseInt(prefs.getString(getString(R.string.pref_dashclock_look_behind_key),
				Integer.toString(48))) * 3600 * 1000;

		long dashclockLookAhead = Integer.parseInt(prefs.getString(getString(R.string.pref_dashclock_look_ahead_key),
				Integer.toString(3))) * 3600 * 1000;

		String tzSetting = prefs.getString(getString(R.string.pref_display_timezone_key),
				getString(R.string.pref_local_timezone_key));

		// Returns null when no flight falls inside the window; a null or invalid flight takes the
		// empty-update branch below.
		Flight f = app.findRelevantFlight(dashclockLookAhead, dashclockLookBehind);

		if (f != null && f.isValid()) {
			FlightEndpoint endpoint;

			// Set flight icon status
			int status;
			// Before departure the origin's time and gate matter; once airborne or landed, the
			// destination's time and gate are shown.
			if (!f.hasDeparted()) {
				status = R.drawable.dashclock_icon_depart;
				endpoint = f.getOrigin();
			}
			else if (!f.hasArrived()) {
				status = R.drawable.dashclock_icon_plane;
				endpoint = f.getDestination();
			}
			else {
				status = R.drawable.dashclock_icon_arrive;
				endpoint = f.getDestination();
			}
			String status_text;
			String body_text;

			// Cancelled, redirected and diverted flights show a status word instead of a time, so
			// none of these branches uses the endpoint time.
			if (f.statusCode.equals("C")) {
				status_text = body_text = getString(R.string.status_cancelled);
			}
			else if (f.statusCode.equals("R")) {
				status_text = body_text = getString(R.string.status_redirected);
			}
			else if (f.statusCode.equals("D")) {
				status_text = getString(R.string.status_diverted);
				// Uses the diverted description only when a diverted destination is set; otherwise
				// the body just repeats the status.
				if (f.getDivertedDestination() != null) {
					body_text = getString(R.string.status_diverted_to_desc, f.getDestination().airportCode);
				}
				else {
					body_text = status_text;
				}
			}
			else {
				// Set flight time text
				DateTime dateTime = DateTimeUtils.applyTimeZoneSetting(this, tzSetting, endpoint.getDateTime());

				Instant now = Instant.now();
				long diff = Math.abs(dateTime.toInstant().getMillis() - now.getMillis());
				// More than 12 hours away
				if (diff > 43200000L) {
					status_text = RelativeTimeFormatter.formatRelativeTime(this, dateTime, now).toString();
				}
				else {
					status_text = DateTimeUtils.formatTime(this, dateTime);
				}

				// Set flight description text
				int departString;
				int arrivalString;
				if (!f.hasDeparted()) {
					departString = R.string.scheduled_departure_desc_TEMPLATE;
					arrivalString = R.string.dashclock_departs_TEMPLATE;
				}
				else if (!f.hasArrived()) {
					departString = R.string.scheduled_arrival_desc_TEMPLATE;
					arrivalString = R.string.dashclock_arrives_TEMPLATE;
				}
				else {
					departString = R.string.actual_departure_desc_TEMPLATE;
					arrivalString = R.string.actual_arrival_desc_TEMPLATE;
				}

				// With a gate, the body is the gate line plus the time on a second line; without
				// one, the phase-specific template wraps the time.
				if (endpoint.hasGate()) {
					body_text = getString(departString, endpoint.getGate()) + "\n" + status_text;
				}
				else {
					body_text = getString(arrivalString, status_text);
				}
			}

			// The click intent opens this flight in the app, and the expanded title comes from the
			// flight's own title text.
			publishUpdate(new ExtensionData()
				.visible(true)
				.icon(status)
				.status(status_text)
				.expandedTitle(FlightTextUtils.getFlightTitle(f, this))
				.expandedBody(body_text)
				.clickIntent(FlightUriUtils.createViewFlightIntent(f)));
		}
		else {
			// Publish an empty update, there is no flight available
			publishUpdate(new ExtensionData());
		}
	}
}
