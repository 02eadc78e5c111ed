/*
 * Shows each trip's own picture in the row's image view instead of a static map, and requests it
 * at the view's measured size. The superclass constructor calls setupContext before
 * createImageLoader, so the dimension fields are set before the loader is built. loadAirlineImage
 * either loads at once or waits for a pre-draw callback that calls loadTripImage.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.view.View;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.remote.ExpediaImageUrl;
import com.sollaza.flighttrack.images.SizedImageLoader;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flightlib.data.Trip;

/**
 * An adapter that displays a trip image in each row instead of a static map.
 */
public final class TripListImageAdapter extends TripListAdapter {

	private int imageWidth;
	private int imageHeight;

	public TripListImageAdapter(Context context) {
		super(context);
	}

	@Override
	protected final void setupContext(Context context) {
		// These fields have no initializers, so the values written here during the superclass
		// constructor are kept.
		imageWidth = context.getResources().getDimensionPixelSize(R.dimen.trip_image_width);
		imageHeight = context.getResources().getDimensionPixelSize(R.dimen.trip_image_height);
	}

	@Override
	protected final ImageLoader createImageLoader() {
		return new SizedImageLoader(VolleyManager.getMainQueue(), VolleyManager.getImageCache(), imageWidth, imageHeight);
	}

	@Override
	protected final void onHolderCreated(TripViewHolder holder) {
		// This replaces the base hook, so no map-size listener is registered for this adapter.
		holder.footer.setVisibility(View.VISIBLE);
	}

	@Override
	protected final void loadAirlineImage(TripViewHolder holder, Trip trip) {
		final NetworkImageView view = holder.airlineLogo;
		final String imageUrl = trip.getImageUrl();

		if (view.getWidth() != 0 && view.getHeight() != 0) {
			// The dimensions are known, so load right away
			loadTripImage(view, imageUrl);
		}
		else {
			// We don't have dimensions yet, so wait until the last minute
			view.getViewTreeObserver()
					.addOnPreDrawListener(new ImageLoadPreDrawListener(this, view, imageUrl));
		}
	}

	void loadTripImage(NetworkImageView view, String imageUrl) {
		// Hi DPI
		final int realWidth = view.getWidth();
		// A 300 by 150 view asks for a 300 by 300 image.
		final int realHeight = view.getHeight() * 2;

		imageUrl = ExpediaImageUrl.buildImageUrl(imageUrl, realWidth, realHeight);
		view.setImageUrl(imageUrl, imageLoader);
	}
}
