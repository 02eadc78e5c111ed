/*
 * Holder for the views FlightHeaderBinder binds; the binder null-checks only the subtitle, status
 * and alternate views.
 */
package com.sollaza.flighttrack.helper;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class HeaderViews {
	TextView titleView;
	TextView subtitleView;
	TextView detailView;
	TextView dateView;
	TextView gateView;
	TextView terminalView;
	TextView statusView;
	ImageView iconView;
	Button actionButton;
	View alternateView;
}
