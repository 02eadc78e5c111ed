/*
 * Camera callback from setShowing. If the plane is still meant to show when the move finishes, it
 * starts the 500 ms entry animation, reveals the images, and starts the frame loop with
 * lastMoveTime zeroed so the first frame anchors on the camera target.
 */
package com.sollaza.flighttrack.helper;

import android.view.animation.DecelerateInterpolator;

final class MapReadyEnterTask implements com.google.android.gms.maps.GoogleMap.CancelableCallback {

	final BigPlaneAnimationHelper helper;

	MapReadyEnterTask(BigPlaneAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onFinish() {
		if (helper.showing) {
			helper.activeAnimator = helper.createAnimator(AnimationDirection.ENTER);
			helper.activeAnimator.setInterpolator(new DecelerateInterpolator());
			helper.activeAnimator.start();
			helper.lastMoveTime = 0;
			helper.showIcons();
			helper.active = true;
			helper.moveTask.run();
		}
	}
}
