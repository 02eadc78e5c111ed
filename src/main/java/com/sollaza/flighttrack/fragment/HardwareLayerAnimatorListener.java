package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sollaza.flighttrack.R;

/**
 * Both views use hardware layers only while the animation runs. When getView() is null or has no
 * container, they keep those layers and the container keeps its background.
 */
final class HardwareLayerAnimatorListener extends AnimatorListenerAdapter {

	final TabletAirportDetailFragment fragment;
	final View firstView;
	final View secondView;

	HardwareLayerAnimatorListener(TabletAirportDetailFragment tabletAirportDetailFragment,
	                              View first, View second) {
		fragment = tabletAirportDetailFragment;
		firstView = first;
		secondView = second;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		firstView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		secondView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// Clean up once the animation has ended
		if (fragment.getView() == null) {
			return;
		}
		View container = fragment.getView().findViewById(R.id.fragment_tablet_airport_detail_container);
		if (container != null) {
			container.setBackgroundDrawable(null);
			firstView.setLayerType(View.LAYER_TYPE_NONE, null);
			secondView.setLayerType(View.LAYER_TYPE_NONE, null);
		}
	}
}
