/*
 * One-shot pre-draw listener that slides the error banner into view once its new text has been
 * laid out. It also animates the container's top padding to the banner's new height.
 */
package com.sollaza.flighttrack.widget;

import android.view.ViewTreeObserver;

final class PreDrawSlideListener implements ViewTreeObserver.OnPreDrawListener {

    final ErrorBannerAnimator owner;
    final boolean wasVisible;
    PreDrawSlideListener(ErrorBannerAnimator owner, boolean wasVisible) {
        this.owner = owner;
        this.wasVisible = wasVisible;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first, so it runs for this one frame only.
        owner.textView.getViewTreeObserver().removeOnPreDrawListener(this);
        // A banner that was hidden or partly off-screen starts fully above its place.
        if (!wasVisible) {
            owner.textView.setTranslationY(-owner.textView.getHeight());
        }

        owner.textView.animate().cancel();

        // slide the text into view
        owner.textView.animate().translationY(0f).setInterpolator(owner.decelerateInterpolator);
        ErrorBannerAnimator.animatePadding(owner.container, owner.textView.getHeight(), owner.decelerateInterpolator);

        return false;
    }
}
