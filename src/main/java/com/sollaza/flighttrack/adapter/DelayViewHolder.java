package com.sollaza.flighttrack.adapter;

import android.widget.TextView;

/**
 * Views of an airport row in the connection list.
 */
final class DelayViewHolder {
	TextView airportName;
	TextView delayTime;
}
