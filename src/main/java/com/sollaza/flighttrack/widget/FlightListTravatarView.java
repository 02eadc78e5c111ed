/*
 * Adds nothing to CircleNetworkImageView: each of its three constructors passes its arguments
 * straight to the matching parent constructor.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FlightListTravatarView extends CircleNetworkImageView {
	public FlightListTravatarView(Context context) {
		super(context);
	}

	public FlightListTravatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlightListTravatarView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
}
