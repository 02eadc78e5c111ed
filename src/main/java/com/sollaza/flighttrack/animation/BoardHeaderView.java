package com.sollaza.flighttrack.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.widget.RadarAnimationDrawable;

/**
 * Wrapper around RadarAnimationDrawable and ImageView to more
 * easily animate-in and animate-out the header images.
 */
public final class BoardHeaderView extends AnimatorTracker {
	// Constant: Fly-in angle, in degrees
	private static final double ANGLE = 166.25, cosAngle = Math.cos(Math.toRadians(ANGLE)), sinAngle = Math.sin(Math.toRadians(ANGLE));

	/**
	 * True from the first animateIn until animateOut; it gates resumeSpinning and decides whether
	 * animateOut flies out or runs its callback at once.
	 */
	private boolean started = false;
	
	RadarAnimationDrawable drawable;
	View animatedView;
	private View anchorView;
	/**
	 * Set by either listener when its animator is cancelled. While it is true, the fly-in end
	 * skips starting the drawable and the fly-out end skips its callback.
	 */
	boolean cancelled = false;

	public BoardHeaderView(Resources res, ImageView iconView, View animatedView, View anchorView) {
		// The radar drawable is sized from the takeoff icon's width, with a stroke of 2dp
		// converted to pixels.
		int iconWidth = res.getDrawable(R.drawable.ic_takeoffs).getIntrinsicWidth();
		float density = res.getDisplayMetrics().density;
		drawable = new RadarAnimationDrawable(iconWidth, 2.0f * density);
		drawable.setRings(5, 3);
		drawable.setDurationMillis(5000);
		iconView.setImageDrawable(drawable);
		this.animatedView = animatedView;
		this.anchorView = anchorView;
	}

	/**
	 * Animates the graphics in from their hidden position.
	 * The anchorView (View passed into constructor) must have finished its layout pass to get accurate results.
	 */
	public final void animateIn() {
		// Find out how much to move the view to make it fully hidden, measured from the anchor view.
		double cornerDistance;
		// At 166.25 degrees |cos| is about 0.971 and |sin| about 0.238, so the width branch is
		// always taken. Integer division applies, so a width of 401 gives 200.
		if (Math.abs(cosAngle) > Math.abs(sinAngle)) {
			// Width-bound
			cornerDistance = anchorView.getWidth() / 2 + drawable.getIntrinsicWidth();
		}
		else {
			// Height-bound
			cornerDistance = anchorView.getHeight() / 2 + drawable.getIntrinsicHeight();
		}
		// Example: anchor width 400 and icon width 48 give 248, so deltaX is about -241 and deltaY
		// about 59. The view starts left of and below its resting place.
		double deltaX = cornerDistance * cosAngle, deltaY = cornerDistance * sinAngle;

		// Create animator
		ObjectAnimator flyIn = ObjectAnimator
				.ofPropertyValuesHolder(animatedView, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (float)deltaX, 0.0f),
						PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (float)deltaY, 0.0f));
		// The listener removes this animator from the tracker when it ends, whether or not it was
		// cancelled.
		flyIn.addListener(new FlyInListener(this, flyIn));
		addAnimator(flyIn);
		// A repeat call does not replay the flight. A zero duration still fires the start and end
		// callbacks, so the view is shown and the drawable restarted.
		if (started) {
			// Already shown: jump straight to the end position
			flyIn.setDuration(0);
		}
		flyIn.start();
		// Set after start so that only the first call animates.
		started = true;
	}

	/**
	 * Stops the RadarAnimationDrawable from spinning.
	 */
	public final void stopSpinning() {
		drawable.stop();
	}

	/**
	 * Allows the graphics to spin again, after having
	 * been previously stopped, if they have been animated in.
	 */
	public final void resumeSpinning() {
		if (started) {
			drawable.start();
		}
	}

	/**
	 * Will animate out the header graphics, and call whatever
	 * Runnable is provided at the end.
	 * 
	 * @param endCallback run once the graphics are hidden; may be null
	 */
	public final void animateOut(Runnable endCallback) {
		if (started) {
			// Cleared before the flight, so a second animateOut runs its callback at once instead
			// of starting another fly-out.
			started = false;
			// See comments above...
			double cornerDistance;
			if (Math.abs(cosAngle) > Math.abs(sinAngle)) {
				// Width-bound
				cornerDistance = anchorView.getWidth() / 2 + drawable.getIntrinsicWidth();
			}
			else {
				// Height-bound
				cornerDistance = anchorView.getHeight() / 2 + drawable.getIntrinsicHeight();
			}
			// Same offset as the fly-in, negated, so the view leaves toward the upper right,
			// opposite where it came from.
			double deltaX = cornerDistance * cosAngle, deltaY = cornerDistance * sinAngle;

			// Create animator
			ObjectAnimator flyOut = ObjectAnimator.ofPropertyValuesHolder(animatedView,
					PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, (float) -deltaX), PropertyValuesHolder.ofFloat(
							View.TRANSLATION_Y, 0.0f, (float) -deltaY));
			flyOut.addListener(new FlyOutListener(this, endCallback, flyOut));
			addAnimator(flyOut);
			flyOut.start();
		}
		else if (endCallback != null) {
			// Never animated in, immediately run
			endCallback.run();
		}
	} 
}
