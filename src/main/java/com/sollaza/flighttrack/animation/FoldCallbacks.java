/*
 * Events the fold controller reports to its host, plus the fragment whose content view is
 * snapshotted.
 */
package com.sollaza.flighttrack.animation;

import com.sollaza.flighttrack.fragment.GlobalLayoutFragment;

public interface FoldCallbacks {
	void onUnfolded();

	void onFolded();

	void onFoldStart();

	void onUnfoldStart();

	void onAnimationEnd();

	GlobalLayoutFragment getFragment();
}
