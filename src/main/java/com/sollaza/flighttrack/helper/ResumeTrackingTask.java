/*
 * Restarts the frame loop after a refresh, zeroing lastMoveTime so PlaneMoveTask re-anchors at the
 * new camera target.
 */
package com.sollaza.flighttrack.helper;

final class ResumeTrackingTask implements Runnable {
	final BigPlaneAnimationHelper helper;

	ResumeTrackingTask(BigPlaneAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		helper.active = true;
		helper.lastMoveTime = 0;
		helper.moveTask.run();
	}
}
