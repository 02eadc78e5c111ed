/*
 * Runs once, just before the next frame after a snapshot capture. It measures the laid-out half
 * images, fills the controller's shared ScaleOffset transforms and pivots, and then runs the
 * follow-up action that starts the fold or unfold animation.
 */
package com.sollaza.flighttrack.animation;

import android.view.ViewTreeObserver;

import com.sollaza.flighttrack.fragment.GlobalLayoutFragment;

final class CaptureReadyListener implements ViewTreeObserver.OnPreDrawListener {
	final FoldController owner;
	final Runnable action;

	CaptureReadyListener(FoldController owner, Runnable action) {
		this.owner = owner;
		this.action = action;
	}

	@Override
	public final boolean onPreDraw() {
		// Removed first so the measurement runs only once per capture.
		owner.container.getViewTreeObserver().removeOnPreDrawListener(this);

		// Distance from the bottom half's top down to the snapshot's pivot line; the header view's
		// top becomes the top transform's offset.
		float targetTranslation = owner.snapshotImage.getTop() + owner.pivotOffset - owner.bottomHalfImage.getTop();
		float scaleX = owner.baseWidth / (float) owner.bottomHalfImage.getWidth();
		float scaleY = (owner.snapshotImage.getHeight() - (owner.pivotOffset + owner.lineOffset))
				/ (float) owner.bottomHalfImage.getHeight();

		float headerViewOffset = 0f;

		GlobalLayoutFragment fragment = owner.callbacks.getFragment();
		if (fragment != null && fragment.getHeaderView() != null) {
			headerViewOffset = fragment.getHeaderView().getTop();
		}

		owner.topTransform.setScale(targetTranslation);
		owner.topTransform.setOffset(headerViewOffset);
		owner.lineTransform.setScale(targetTranslation - headerViewOffset);
		owner.scaleXTransform.setScale(scaleX);
		owner.scaleYTransform.setScale(scaleY);

		owner.topHalfImage.setPivotY(owner.topHalfImage.getHeight());
		owner.topHalfImage.setPivotX(owner.topHalfImage.getWidth() / 2);

		owner.bottomHalfImage.setPivotY(0);
		owner.bottomHalfImage.setPivotX(owner.bottomHalfImage.getWidth() / 2);

		owner.snapshotImage.setPivotY(owner.pivotOffset);
		owner.snapshotImage.setPivotX(owner.snapshotImage.getWidth() / 2);

		if (action != null) {
			action.run();
		}

		// Returning false cancels the current drawing pass; the state set above is used by the
		// next one.
		return false;
	}
}
