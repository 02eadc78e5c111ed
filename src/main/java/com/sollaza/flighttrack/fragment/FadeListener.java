package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// This listener listens to the fading animation and removes the overlay
final class FadeListener extends AnimatorListenerAdapter {

  FadeListener(AlphaFadeTask owner) {
    parent = owner;
  }

  final AlphaFadeTask parent;
  boolean cancelled = false;

  @Override
  public final void onAnimationCancel(Animator animation) {
    // The end callback also fires after a cancel; this flag keeps a cancelled fade from removing
    // the overlay.
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // Remove the overlay's background now that the fade is complete
      parent.view.setBackgroundDrawable(null);

      // Posted so the follow-up work runs after the animator has finished dispatching its end
      // callback.
      parent.view.post(new FadeEndTask(this));

    }
  }
}
