package com.sollaza.flighttrack.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;

/**
 * An animatable Drawable that draws concentric rings expanding from the center out to
 * the given radius, with the outermost rings fading out.
 */
public class RadarAnimationDrawable extends Drawable implements Animatable, Runnable {

    private int radius;

    /**
     * Total number of visible rings in this animation.
     */
    private int ringCount = 5;

    /**
     * Number of outer rings that fade out.
     */
    private int fadeRingCount = 2;

    /**
     * This is one full cycle. Each ring moves out one step in durationMillis / ringCount, so 5000
     * / 5 gives 1000 ms.
     */
    private int durationMillis = 5000;

    private Paint paint;
    /**
     * The blend runs from endColor at the center to startColor at the radius. Equal colors skip
     * the per-ring blending.
     */
    private int startColor = 0xFFe8e8e8;
    private int endColor = 0xFFe8e8e8;

    private long startTime = 0;
    private boolean running = false;
    /**
     * This is false when both colors are fully transparent, and draw then paints nothing.
     */
    private boolean visible = true;

    /**
     * Create an Animatable Drawable with the given radius and ring stroke width.
     */
    public RadarAnimationDrawable(int radius, float strokeWidth) {
        this.radius = radius;

        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setColor(0xFFe8e8e8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic and minimum sizes are the diameter.
        return radius << 1;
    }

    @Override
    public int getIntrinsicHeight() {
        return radius << 1;
    }

    @Override
    public int getMinimumWidth() {
        return radius << 1;
    }

    @Override
    public int getMinimumHeight() {
        return radius << 1;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        // While stopped, the rings are drawn frozen at 0.8 of a step.
        float position = .8f;
        if (running) {
            int durationPerRing = durationMillis / ringCount;
            long time = AnimationUtils.currentAnimationTimeMillis();
            position = (float) (time - startTime) / durationPerRing;
            // This folds elapsed time into one ring period and moves startTime forward by whole
            // periods. For example, 2500 ms at 1000 ms per ring gives position 0.5 and adds 2000
            // to startTime.
            while (position > 1.0f) {
                position -= 1.0f;
                startTime += durationPerRing;
            }
        }

        Rect bounds = getBounds();
        float cx = (bounds.right - bounds.left) / 2.0f + bounds.left;
        float cy = (bounds.bottom - bounds.top) / 2.0f + bounds.top;

        // 160 out of 255 is the alpha of the rings that do not fade.
        paint.setAlpha(160);

        // Example: a radius of 100 with 5 rings gives a step of 20, and at position 0.5 the rings
        // sit at 10, 30, 50, 70 and 90.
        float step = 1.0f / ringCount * radius;
        float fadeStep = fadeRingCount > 0 ? 1.0f / fadeRingCount : 1.0f;
        float currentRadius = step * position;
        float alpha = 1.0f - position * fadeStep;
        for (int i = 0; i < ringCount; i++) {
            if (startColor != endColor) {
                // setColor also overwrites alpha, so the ring's alpha is saved and restored around
                // it.
                int a = paint.getAlpha();
                paint.setColor(Color.rgb(
                        (int) (Color.red(startColor) * (currentRadius / radius)
                                + Color.red(endColor) * (1 - currentRadius / radius)),
                        (int) (Color.green(startColor) * (currentRadius / radius)
                                + Color.green(endColor) * (1 - currentRadius / radius)),
                        (int) (Color.blue(startColor) * (currentRadius / radius)
                                + Color.blue(endColor) * (1 - currentRadius / radius))));
                paint.setAlpha(a);
            }
            canvas.drawCircle(cx, cy, currentRadius, paint);
            currentRadius += step;
            // With 5 rings and 2 fading, alpha changes after rings 2 and 3. At position 0.5 the
            // outer two rings get alphas of 120 and 40, and the outermost reaches 0 at position 1.
            if (i + 1 >= ringCount - fadeRingCount) {
                paint.setAlpha((int) (160 * alpha));
                alpha -= fadeStep;
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is set per ring inside draw, so an outside alpha is refused.
        throw new UnsupportedOperationException("RadarAnimationDrawable does not support setAlpha()");
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        throw new UnsupportedOperationException("RadarAnimationDrawable does not support setColorFilter()");
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void run() {
        invalidateSelf();
        if (isRunning()) {
            // The drawable reschedules itself about every 16 ms, roughly 60 frames per second,
            // until stop clears running.
            scheduleSelf(this, AnimationUtils.currentAnimationTimeMillis() + 16);
        }
    }

    @Override
    public void start() {
        if (!isRunning()) {
            running = true;
            // Restarting from the current time makes the rings begin from the center.
            startTime = AnimationUtils.currentAnimationTimeMillis();
            run();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            unscheduleSelf(this);
            running = false;
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Sets the number of rings and how many of the outer ones fade out. Throws if fadeRings
     * is negative or greater than totalRings.
     *
     * @param totalRings Total number of concentric rings in the visual.
     * @param fadeRings  Number of outer rings that fade out.
     */
    public final void setRings(int totalRings, int fadeRings) {
        if (fadeRings < 0) {
            throw new IllegalArgumentException("fadeRings must be non-negative");
        }
        if (fadeRings > totalRings) {
            throw new IllegalArgumentException("fadeRings must not be greater than totalRings");
        }
        ringCount = totalRings;
        fadeRingCount = fadeRings;
        invalidateSelf();
    }

    /**
     * Set the duration of a single animation in milliseconds.
     */
    public final void setDurationMillis(int durationMillis) {
        // This takes effect on the next drawn frame.
        this.durationMillis = durationMillis;
    }

    /**
     * Set the ring colors; they blend from endColor near the center to startColor at the
     * outer radius. Uses plain ARGB color format.
     * Marks the drawable as invisible if both the start and end color have an alpha value == 0.
     */
    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        if (this.startColor == this.endColor) {
            paint.setColor(this.startColor);
        }
        // The drawable stays visible if either color has any alpha.
        visible = Color.alpha(this.startColor) != 0
                || Color.alpha(this.endColor) != 0;
    }
}
