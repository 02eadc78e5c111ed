/*
 * One-shot pre-draw hook that puts the snapshot's pivot at its horizontal centre, pivotOffset
 * pixels from the top, once it has a laid-out width.
 */
package com.sollaza.flighttrack.animation;

import android.view.ViewTreeObserver;

final class PivotOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final FoldController owner;

	PivotOnPreDrawListener(FoldController owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onPreDraw() {
		owner.snapshotImage.getViewTreeObserver().removeOnPreDrawListener(this);
		owner.snapshotImage.setPivotY(owner.pivotOffset);
		owner.snapshotImage.setPivotX(owner.snapshotImage.getWidth() / 2f);
		// Returns true so this frame still draws.
		return true;
	}
}
