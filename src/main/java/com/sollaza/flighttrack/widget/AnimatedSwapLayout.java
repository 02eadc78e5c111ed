/*
 * Stacks children in a frame, trims its own height to the tallest child plus vertical padding, and
 * switches between children 0 and 1 with one of three animations. onMeasure records the heights of
 * the first two children once, taken from an unconstrained pass. showChild builds an AnimatorSet
 * for the current mode and attaches a SwapAnimationListener for the target index. It either
 * returns that set for the caller to start or runs it at once with zero duration.
 */
package com.sollaza.flighttrack.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that swaps between its first two child views, optionally animating the transition.
 * Children are measured with margins honored.
 */
public class AnimatedSwapLayout extends FrameLayout {

	public enum AnimationMode {
		PUSH_HORIZONTAL,
		FADE,
		COLOR_ONLY
	}

	private static final int MIN_CHILDREN_TO_SWAP = 2;
	/**
	 * Starts at -1; nothing in this class assigns it.
	 */
	int displayedChild = -1;

	private AnimationMode animationMode = AnimationMode.PUSH_HORIZONTAL;

	/**
	 * -1 marks a slot not yet measured.
	 */
	private int[] childHeights = new int[] { -1, -1 };

	public AnimatedSwapLayout(Context context) {
		super(context);
	}

	public AnimatedSwapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatedSwapLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Runs while slot 0 is unset; with no children nothing is filled, so it runs again on the
		// next pass.
		if (childHeights[0] < 0) {
			//measure the unconstrained height of the first two children
			final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			for (int i = 0; i < MIN_CHILDREN_TO_SWAP && i < getChildCount(); i++) {
				measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightSpec, 0);
				childHeights[i] = getChildAt(i).getMeasuredHeight();
			}
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			int childHeight = getChildAt(i).getMeasuredHeight();
			// Fills any slot still unset, such as one for a child added after the first pass, from
			// the regular measurement.
			if (i < childHeights.length && childHeights[i] < 0) {
				childHeights[i] = childHeight;
			}
			maxHeight = Math.max(maxHeight, childHeight);
		}

		int totalVPadding = getPaddingTop() + getPaddingBottom();
		// Never taller than super's result: with 500 measured, a tallest child of 120 and 10+10
		// padding, the height becomes 140.
		int totalHeight = Math.min(maxHeight + totalVPadding, getMeasuredHeight());
		super.setMeasuredDimension(getMeasuredWidth(), totalHeight);
	}

	public void setAnimationMode(AnimationMode animationMode) {
		this.animationMode = animationMode;
	}

	public int getDisplayedChild() {
		return displayedChild;
	}

	/**
	 * Displays the passed in child and optionally animates from the previous child to reach the newly displayed childIndex.
	 * @param animated whether to return the swap animation instead of applying it immediately
	 * @param childIndex Should only be 0 or 1.
	 */
	public final Animator showChild(boolean animated, int childIndex) {
		if (childIndex != 0 && childIndex != 1) {
			throw new IllegalArgumentException("Number passed into " + AnimatedSwapLayout.class.getSimpleName()
					+ ".show is not 0 or 1");
		}

		Animator swapAnimation = null;
		if (getChildCount() >= MIN_CHILDREN_TO_SWAP) {
			int otherChildIndex = 1 - childIndex;
			List<Animator> animators = new ArrayList<>();
			switch (animationMode) {
			case PUSH_HORIZONTAL:
				float endX = 0;
				View child = getChildAt(childIndex);
				animators.add(ObjectAnimator.ofFloat(child, View.TRANSLATION_X, endX));
				View otherChild = getChildAt(otherChildIndex);
				// The target slides to x=0 from wherever it is, and the other child leaves by a
				// full width: left when showing 1, right when showing 0. For example, it goes to
				// -400 on a 400px layout.
				float otherEndX = (childIndex == 1 ? -1 : 1) * getMeasuredWidth();
				animators.add(ObjectAnimator.ofFloat(otherChild, View.TRANSLATION_X, otherEndX));
				break;
			case FADE:
				// Explicit start values make the target jump to transparent before fading in.
				animators.add(ObjectAnimator.ofFloat(getChildAt(childIndex), View.ALPHA, 0, 1));
				animators.add(ObjectAnimator.ofFloat(getChildAt(otherChildIndex), View.ALPHA, 1, 0));
				break;
			case COLOR_ONLY:
				float endAlpha = childIndex == 1 ? 1f : 0f;
				float otherEndAlpha = 1f - endAlpha;
				animators.add(ObjectAnimator.ofFloat(getChildAt(1), View.ALPHA, otherEndAlpha, endAlpha));
				// Four evenly spaced values hold child 0 opaque for the first two thirds, then
				// move it to otherEndAlpha; when showing 0 it stays at 1 throughout, and only
				// child 1 fades out.
				animators.add(ObjectAnimator.ofFloat(getChildAt(0), View.ALPHA, 1, 1, 1, otherEndAlpha));
				break;
			}

			swapAnimation = new AnimatorSet();
			((AnimatorSet) swapAnimation).playTogether(animators);
			swapAnimation.addListener(new SwapAnimationListener(this, childIndex));

			// Zero duration applies the end values and listener callbacks right away, and null
			// tells the caller there is nothing to start.
			if (!animated) {
				swapAnimation.setDuration(0);
				swapAnimation.start();
				swapAnimation = null;
			}
		}

		return swapAnimation;
	}
}
