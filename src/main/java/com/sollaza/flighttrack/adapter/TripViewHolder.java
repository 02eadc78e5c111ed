/*
 * Holds the views of one trip row for reuse.
 */
package com.sollaza.flighttrack.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaza.flighttrack.widget.CircleNetworkImageView;
import com.sollaza.flighttrack.widget.RoundedCornerNetworkImageView;

public final class TripViewHolder {
	public RoundedCornerNetworkImageView airlineLogo;

	public View footer;
	public ViewGroup contactsContainer;
	public TextView titleText;
	public TextView statusText;
	public CircleNetworkImageView[] contactImages;

	public ImageView flagIcon;

	/**
	 * Compared with the adapter's refresh count. Starting at 0 matches that count's initial value,
	 * so default images are reset only after the count changes.
	 */
	public int generation = 0;

	protected TripViewHolder() {
	}

}
