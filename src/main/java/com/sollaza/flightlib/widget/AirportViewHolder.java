package com.sollaza.flightlib.widget;

import android.widget.TextView;

/**
 * Caches row views. codeView is null when the layout lacks airport_code.
 */
final class AirportViewHolder {
	TextView codeView;
	TextView locationView;
	TextView airportNameView;
}
