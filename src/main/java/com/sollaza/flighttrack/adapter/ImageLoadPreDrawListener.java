/*
 * Defers a trip image load until the row's image view has been laid out, then hands the load back
 * to the adapter.
 */
package com.sollaza.flighttrack.adapter;

import android.view.ViewTreeObserver;

import com.android.volley.toolbox.NetworkImageView;

/* package */final class ImageLoadPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	final TripListImageAdapter outerAdapter;
	final NetworkImageView view;
	final String imageUrl;

	ImageLoadPreDrawListener(TripListImageAdapter outerAdapter, NetworkImageView view,
			String imageUrl) {
		this.outerAdapter = outerAdapter;
		this.view = view;
		this.imageUrl = imageUrl;
	}

	@Override
	public final boolean onPreDraw() {
		// We know the dimensions here, so try again
		view.getViewTreeObserver().removeOnPreDrawListener(this);

		outerAdapter.loadTripImage(view, imageUrl);
		// Returning false cancels this draw pass, so the row is drawn again after the sized
		// request is made.
		return false;
	}
}
