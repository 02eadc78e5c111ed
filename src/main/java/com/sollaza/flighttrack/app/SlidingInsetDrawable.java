/*
 * Draws the wrapped drawable shifted horizontally by a fraction of its width and mirrors the
 * direction for right-to-left layouts. setOffset and resetScale each store a value and request a
 * redraw, and draw() turns offset, scaleFactor and the bounds width into a canvas translation.
 */
package com.sollaza.flighttrack.app;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;

/**
 * An InsetDrawable that slides its wrapped drawable horizontally by an offset.
 */
final class SlidingInsetDrawable extends InsetDrawable implements Drawable.Callback {
    private final boolean supportsRtl;

    private final Rect bounds;

    /**
     * Defaults to 0 until resetScale() sets 1/3, and with 0 any offset produces no translation.
     */
    private float scaleFactor;

    private float offset;

    final TripMapActivity activity;

    SlidingInsetDrawable(final TripMapActivity activity, final Drawable drawable) {
        super(drawable, 0);

        // True on API 19 and above. The manual mirroring in draw() applies only below that.
        supportsRtl = (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2);
        bounds = new Rect();

        this.activity = activity;
    }

    public final void setOffset(final float offset) {
        this.offset = offset;
        invalidateSelf();
    }

    public final float getOffset() {
        return offset;
    }

    public final void resetScale() {
        scaleFactor = 1.0f / 3.0f;
        invalidateSelf();
    }

    @Override
    public final void draw(final Canvas canvas) {
        // Copies into a reused Rect so that each draw avoids allocating a new one.
        copyBounds(bounds);

        canvas.save();

        // Layout direction 1 is right-to-left, which reverses the slide direction.
        final boolean rtl = ViewCompat.getLayoutDirection(activity.getWindow().getDecorView()) == 1;
        final int multiplier = (rtl) ? -1 : 1;
        final int width = bounds.width();
        // For example, with a width of 900, scaleFactor 1/3 and offset 0.5, the translation is
        // -150 px left-to-right and +150 px right-to-left.
        final float translation = multiplier * -scaleFactor * width * offset;
        canvas.translate(translation, 0);

        // Older platforms don't mirror the drawable for RTL, so flip it by hand.
        if (rtl && !supportsRtl) {
            canvas.translate(width, 0);
            canvas.scale(-1, 1);
        }

        super.draw(canvas);

        // Restores the matrix saved before translating, so neither the shift nor the flip leaks to
        // later drawing on the canvas.
        canvas.restore();
    }
}
