/*
 * After a turn whose target lay outside 0 to 359, sets both images to the equivalent in-range
 * rotation of heading minus 90; for example, 280 becomes -80.
 */
package com.sollaza.flighttrack.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RotationEndListener extends AnimatorListenerAdapter {

	final BigPlaneAnimationHelper helper;
	final float rotation;

	RotationEndListener(BigPlaneAnimationHelper helper, float rotation) {
		this.helper = helper;
		this.rotation = rotation;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		helper.primaryImage.setRotation(rotation - 90);
		helper.secondaryImage.setRotation(rotation - 90);
	}
}
