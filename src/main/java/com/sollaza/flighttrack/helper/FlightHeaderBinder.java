/*
 * Fills a flight screen's header views from a Flight. bindFlightHeader sets the icon, title,
 * subtitle and date line, and bindTerminalInfo sets the status, terminal and gate text. The title
 * comes from an alternate page when one is passed, and the binder records that choice for
 * isShowingAlternate. Subtitle, status and alternate views may be null and are then skipped.
 */
package com.sollaza.flighttrack.helper;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.PageInfo;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flighttrack.R;

/**
 * A helper class to manage the flight header view, i.e. the stuff at the top.
 * This class can also be used for the stuff shown when "isShowingAlternate"
 * is toggled
 */
public final class FlightHeaderBinder {

	// This is so that we can remember whether we're currently showing the
	// alternate state or not.
	private boolean showingAlternate = false;

	private HeaderViews views;
	private Resources resources;

	public FlightHeaderBinder(Resources resources, TextView titleView, TextView subtitleView, TextView detailView,
	                          TextView dateView, TextView gateView, TextView terminalView, TextView statusView,
	                          ImageView iconView, Button actionButton, View starView) {
		this.resources = resources;

		views = new HeaderViews();
		views.titleView = titleView;
		views.subtitleView = subtitleView;
		views.detailView = detailView;
		views.dateView = dateView;
		views.gateView = gateView;
		views.terminalView = terminalView;
		views.statusView = statusView;
		views.iconView = iconView;
		views.actionButton = actionButton;
		views.alternateView = starView;
	}

	public final void bindFlightHeader(Flight flight, PageInfo alternatePage) {
		String title;

		// The icon and action button are reset on every bind.
		views.iconView.setImageResource(R.drawable.icon);
		views.actionButton.setVisibility(View.VISIBLE);

		if (alternatePage != null) {
			title = alternatePage.title;
			showingAlternate = true;
			// The marker is made visible only for a highlighted page; for an unhighlighted
			// alternate page its visibility is left as it was.
			if (alternatePage.highlighted && views.alternateView != null) {
				views.alternateView.setVisibility(View.VISIBLE);
			}
		}
		else {
			title = flight.title;
			showingAlternate = false;
			if (views.alternateView != null) {
				views.alternateView.setVisibility(View.GONE);
			}
		}

		views.titleView.setText(title);

		// The subtitle label and the detail view holding the subtitle text are shown or hidden
		// together, and both are GONE for an empty or null subtitle.
		if (views.subtitleView != null) {
			int visibility = View.GONE;
			if (!TextUtils.isEmpty(flight.subtitle)) {
				views.detailView.setText(flight.subtitle);
				visibility = View.VISIBLE;
			}
			views.subtitleView.setVisibility(visibility);
			views.detailView.setVisibility(visibility);
		}

		if (flight.statusCode.equals("C")) {
			// Cancelled flights are marked regardless of the airport data
			views.dateView.setText(R.string.cancelled);
			views.dateView.setTextColor(resources.getColor(R.color.flightstatus_delayed));
		}
		else {
			// The trip duration is shown only when both airports have a known time zone; otherwise
			// the date line is blanked.
			if (AirportDatabase.getAirport(flight.getOrigin().airportCode).timeZone != null
							&& AirportDatabase.getAirport(flight.getDestination().airportCode).timeZone != null) {
				views.dateView.setText(DateTimeUtils.formatDuration(resources, flight.getDuration(), 1));
			}
			else {
				views.dateView.setText(R.string.blank);
			}
		}
	}

	/**
	 * Each field falls back to the blank string when its text is null or empty, so text from a
	 * previous flight is always overwritten.
	 */
	public final void bindTerminalInfo(Flight flight) {
		/*
		 * Updates the flight header (which lists the terminal info).
		 */
		final int defaultStringId = R.string.blank;

		if (views.statusView != null) {
			if (!TextUtils.isEmpty(flight.statusText)) {
				views.statusView.setText(flight.statusText);
			}
			else {
				views.statusView.setText(defaultStringId);
			}
		}

		if (!TextUtils.isEmpty(flight.terminal)) {
			views.terminalView.setText(flight.terminal);
		}
		else {
			views.terminalView.setText(defaultStringId);
		}

		if (!TextUtils.isEmpty(flight.gate)) {
			views.gateView.setText(flight.gate);
		}
		else {
			views.gateView.setText(defaultStringId);
		}
	}

	public final boolean isShowingAlternate() {
		return showingAlternate;
	}

}
