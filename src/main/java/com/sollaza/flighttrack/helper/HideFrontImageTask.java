/*
 * Posted by resetAnimations; clears the primary image's view animation and makes it GONE.
 */
package com.sollaza.flighttrack.helper;

import android.view.View;

final class HideFrontImageTask implements Runnable {

	final BigPlaneAnimationHelper helper;

	HideFrontImageTask(BigPlaneAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		helper.primaryImage.clearAnimation();
		helper.primaryImage.setVisibility(View.GONE);
	}
}
