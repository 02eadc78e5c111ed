package com.sollaza.flighttrack.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

// An object that can be told to update the width on a View to a new value
final class ViewWidthAnimator implements ValueAnimator.AnimatorUpdateListener {
  /**
   * The view must already have layout params; only their width is changed.
   */
  private View view;

  public ViewWidthAnimator(View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, and the width is cut toward zero, so 120.9 becomes
    // 120.
    int val = ((Float) animation.getAnimatedValue()).intValue();
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.width = val;
    view.requestLayout();
  }
}
