package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

// This task fades the overlay with status and plane out
final class AlphaFadeTask implements Runnable {
  final FlightMapFragment fragment;
  final View view;
  /**
   * Whether the big plane was showing when state was saved.
   */
  final boolean zoomed; // Initially zoomed into the plane?
  final String tripId;

  AlphaFadeTask(FlightMapFragment owner, View owned, boolean zoom, String trip) {
    fragment = owner;
    view = owned;
    zoomed = zoom;
    tripId = trip;
  }

  @Override
  public final void run() {
    // Fades the overlay to fully transparent; FadeListener does the removal once it ends.
    Animator anim = ObjectAnimator.ofFloat(view, View.ALPHA, 0);
    anim.addListener(new FadeListener(this));
    anim.start();
  }
}
