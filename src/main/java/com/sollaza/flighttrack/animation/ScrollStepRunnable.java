/*
 * Delayed task that runs the controller's next fling frame.
 */
package com.sollaza.flighttrack.animation;

final class ScrollStepRunnable implements Runnable {
	final FoldController owner;

	ScrollStepRunnable(FoldController owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.scrollStep();
	}
}
