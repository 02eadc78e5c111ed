/*
 * Plays the empty-list intro. The header image slides in diagonally, then the title, subtitle and
 * empty view fade in one after another. When the event_seen_action_icon resource is false, an
 * indicator image also rises and fades in last. In that case an ActionIconBounceListener on the
 * whole set starts the add-trip icon bounce after everything ends. TripListFragment posts this
 * runnable from onResume() after a first load that had no trips.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.MenuKeyUtils;

import java.util.ArrayList;
import java.util.List;

final class IntroAnimationRunnable implements Runnable {
	final TripListFragment owner;

	IntroAnimationRunnable(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		//Stand-in action view used for the bounce animation
		ImageView actionImageView = (ImageView) LayoutInflater.from(owner.getActivity()).inflate(R.layout.include_action_view, null);

		// Each faded view is made visible at alpha 0 first, so it appears only through its fade
		// animation.
		owner.mHeaderTitle.setVisibility(View.VISIBLE);
		owner.mHeaderTitle.setAlpha(0.f);

		owner.mHeaderSubtitle.setVisibility(View.VISIBLE);
		owner.mHeaderSubtitle.setAlpha(0.f);

		owner.mEmptyView.setVisibility(View.VISIBLE);
		owner.mEmptyView.setAlpha(0.f);

		owner.mHeaderImage.setVisibility(View.VISIBLE);

		// The start offset is half the fragment width plus the image width. For a 1080 px fragment
		// and a 200 px image, X starts at -740 and Y at 740 × sin(166.25°) ≈ 176 px, and both then
		// animate to 0.
		int width = owner.getView().getWidth() / 2 + owner.mHeaderImage.getWidth();
		owner.mHeaderImage.setTranslationX(-width);
		owner.mHeaderImage.setTranslationY((float) (width * TripListFragment.SIN_ANGLE_166_25));

		List<Animator> animations = new ArrayList<Animator>();

		Animator slideAnim = (ObjectAnimator.ofPropertyValuesHolder(owner.mHeaderImage,
				PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.f),
				PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.f)));
		animations.add(slideAnim);

		animations.add(ObjectAnimator.ofFloat(owner.mHeaderTitle, View.ALPHA, 1.f));
		animations.add(ObjectAnimator.ofFloat(owner.mHeaderSubtitle, View.ALPHA, 1.f));
		animations.add(ObjectAnimator.ofFloat(owner.mEmptyView, View.ALPHA, 1.f));

		ActionIconBounceListener l = null;

		Resources res = owner.getResources();
		if (!res.getBoolean(R.bool.event_seen_action_icon)) {
			owner.mIndicatorImage.setVisibility(View.VISIBLE);
			// The pivot sits at the top centre, so the squash in ActionIconBounceListener keeps
			// the indicator's top edge in place.
			owner.mIndicatorImage.setPivotX(owner.mIndicatorImage.getWidth() / 2);
			owner.mIndicatorImage.setPivotY(0);
			owner.mIndicatorImage.setAlpha(0.f);

			if (!MenuKeyUtils.hasPermanentMenuKey(owner.getActivity())) {
				owner.mIndicatorImage.setTranslationX(-owner.mIndicatorImage.getWidth());
			}

			// The indicator starts lowered by the top of the header image's parent and rises to 0
			// while it fades in.
			owner.mIndicatorImage.setTranslationY(((View) owner.mHeaderImage.getParent()).getTop());

			ObjectAnimator indicatorAnim = ObjectAnimator.ofPropertyValuesHolder(
					owner.mIndicatorImage,
					PropertyValuesHolder.ofFloat(View.ALPHA, 1.f),
					PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.f));

			indicatorAnim.setInterpolator(new AccelerateInterpolator());

			animations.add(indicatorAnim);

			l = new ActionIconBounceListener(this, actionImageView);
		}

		AnimatorSet as = new AnimatorSet();
		as.playSequentially(animations);
		if(l != null) {
			as.addListener(l);
		}
		as.start();
	}
}
