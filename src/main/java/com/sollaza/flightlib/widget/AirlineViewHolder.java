/*
 * Caches an airline row's code and name views for reuse in recycled rows.
 */
package com.sollaza.flightlib.widget;

import android.widget.TextView;

final class AirlineViewHolder {
	TextView codeView;
	TextView nameView;
}
