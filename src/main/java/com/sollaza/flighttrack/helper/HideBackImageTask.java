/*
 * Posted by resetAnimations; clears the secondary image's view animation and makes it GONE.
 */
package com.sollaza.flighttrack.helper;

import android.view.View;

final class HideBackImageTask implements Runnable {

	final BigPlaneAnimationHelper helper;

	HideBackImageTask(BigPlaneAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		helper.secondaryImage.clearAnimation();
		helper.secondaryImage.setVisibility(View.GONE);
	}
}
