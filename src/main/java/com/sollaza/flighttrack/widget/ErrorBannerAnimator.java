package com.sollaza.flighttrack.widget;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

/**
 * Helper class to control an animated text view that sits above another view.  The text view slides
 * in and out vertically while the top padding of the container below is animated to match.
 * 
 */
public final class ErrorBannerAnimator {


    /**
     * One shared property instance serves every animator in this class.
     */
    private static final Property<View, Integer> paddingTopProperty =
            new PaddingTopProperty(Integer.class, "paddingTop");
    private TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();
    TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    TextView textView;
    ViewGroup container;

    /**
     * Constructor - pass in the error view and the view receiving the padding.
     * 
     * @param textView the error view
     * @param container the view containing the error view, will receive padding
     */
    public ErrorBannerAnimator(TextView textView, ViewGroup container) {
        this.textView = textView;
        this.container = container;
    }

    /**
     * Slides the error message up out of view and removes the container's top padding.
     */
    public final void hide() {
        textView.animate().cancel();
        // Slides the text up by its own height, for example to -48 for a 48 px view. The view
        // stays VISIBLE and the container's padding goes to 0.
        textView.animate().translationY(-textView.getHeight()).setInterpolator(accelerateInterpolator);
        animatePadding(container, 0, accelerateInterpolator);
    }

    /**
     * Slides the error message into view and pads the container by the message's height.
     */
    public final void show() {
        // Cancel first so a running slide cannot finish on top of this one.
        textView.animate().cancel();

        // A visible view at translation 0 is already in place, so no animation starts.
        if (textView.getVisibility() == View.VISIBLE && textView.getTranslationY() == 0f) {
            // already fully in view, nothing to do
        } else {
            // slide the text into view
            if (textView.getVisibility() != View.VISIBLE) {
                // A hidden view starts one height above its place, so it slides down into view.
                textView.setTranslationY(-textView.getHeight());
                textView.setVisibility(View.VISIBLE);
            }
            textView.animate().translationY(0f).setInterpolator(decelerateInterpolator);
            // Padding the container by the text height keeps the content below from being covered.
            animatePadding(container, textView.getHeight(), decelerateInterpolator);
        }
    }

    /**
     * Set the error message and ensure the message is showing.
     * 
     * @param textResId the id for the resource string
     */
    public final void showError(int textResId) {
        // visible means shown and at rest. Otherwise the pre-draw listener starts the text from
        // above.
        boolean visible = true;
        if (textView.getVisibility() != View.VISIBLE) {
            visible = false;
            textView.setVisibility(View.VISIBLE);
        } else if (textView.getTranslationY() != 0f) {
            visible = false;
        }

        textView.setText(textResId);
        // wait until the next layout pass before animating in the new position
        textView.getViewTreeObserver().addOnPreDrawListener(new PreDrawSlideListener(this, visible));
    }

    /**
     * Animate the padding on the bottom view.
     * 
     * @param target the view to animate the padding on
     * @param top the top padding that the target should animate to
     * @param interpolator optional interpolator to use
     */
    static void animatePadding(View target, int top, TimeInterpolator interpolator) {
        // With a single value the animator starts from the current padding read through the
        // property. For example it goes from 0 to 48.
        final ObjectAnimator topAnimator = ObjectAnimator.ofInt(target, paddingTopProperty, new int[] {top});
        // A null interpolator keeps the animator's default.
        if (interpolator != null) {
            topAnimator.setInterpolator(interpolator);
        }
        topAnimator.start();
    }
}
