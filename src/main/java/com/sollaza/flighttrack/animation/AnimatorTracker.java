package com.sollaza.flighttrack.animation;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Class that keeps a list of Animators, when a list is set.
 * Used by BoardHeaderView.
 */
public class AnimatorTracker {
	/**
	 * Stays null unless a list is set; while null, adding and removing do nothing.
	 */
	private ArrayList<Animator> animators;

	protected final void addAnimator(Animator anim) {
		if (animators != null) {
			animators.add(anim);
		}
	}

	protected final void removeAnimator(Animator anim) {
		if (animators != null) {
			animators.remove(anim);
		}
	}
}
