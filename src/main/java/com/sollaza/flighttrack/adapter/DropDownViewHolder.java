/*
 * Caches the title and count text views of one spinner dropdown row.
 */
package com.sollaza.flighttrack.adapter;

import android.widget.TextView;

/* package */final class DropDownViewHolder {
	TextView titleView;
	TextView subtitleView;

}
