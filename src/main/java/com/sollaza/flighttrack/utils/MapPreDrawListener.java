/*
 * One-shot pre-draw hook used when a map image view has no size yet: on its first pre-draw it
 * unregisters itself so it cannot fire again, retries StaticMapUtils.loadMapWhenLaidOut, and
 * returns false to cancel that draw pass.
 */
package com.sollaza.flighttrack.utils;

import android.view.ViewTreeObserver;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

final class MapPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final NetworkImageView view;
	final ImageLoader imageLoader;
	final List airports;

	MapPreDrawListener(NetworkImageView view, ImageLoader imageLoader, List airports) {
		this.view = view;
		this.imageLoader = imageLoader;
		this.airports = airports;
	}

	@Override
	public final boolean onPreDraw() {
		view.getViewTreeObserver().removeOnPreDrawListener(this);
		StaticMapUtils.loadMapWhenLaidOut(view, imageLoader, airports);
		return false;
	}
}
