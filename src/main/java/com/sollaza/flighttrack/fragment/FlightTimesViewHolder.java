/*
 * Shows the current date and time at the fragment's airport; updateTimes can be called again to
 * refresh them.
 */
package com.sollaza.flighttrack.fragment;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;

import org.joda.time.DateTime;

final class FlightTimesViewHolder {
	final TabletAirportDetailFragment fragment;

	private TextView dateView;
	private TextView timeView;

	public FlightTimesViewHolder(TabletAirportDetailFragment fragment, final View container) {
		this.fragment = fragment;
		dateView = (TextView) container.findViewById(R.id.airport_weather_flight_time_date);
		timeView = (TextView) container.findViewById(R.id.airport_weather_flight_time_text);
	}

	public final void updateTimes() {
		// Either view may be absent from the layout, in which case nothing is updated.
		if (dateView == null || timeView == null) {
			return;
		}
		// Without an airport time zone, the date shows the n/a string and the time is cleared.
		if (fragment.airport.timeZone != null) {
			DateTime now = DateTime.now().withZone(fragment.airport.timeZone);
			dateView.setText(FlightTextUtils.formatDate(fragment.airport, DateTime.now(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR));
			timeView.setText(DateTimeUtils.formatTime(fragment.getActivity(), now));
		}
		else {
			dateView.setText(R.string.na);
			timeView.setText("");
		}
	}
}
