/*
 * Reports onDismissed to the helper's callbacks after the plane has been hidden.
 */
package com.sollaza.flighttrack.helper;

final class ExitDismissTask implements Runnable {
	final BigPlaneAnimationHelper helper;

	ExitDismissTask(BigPlaneAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		helper.callbacks.onDismissed();
	}
}
