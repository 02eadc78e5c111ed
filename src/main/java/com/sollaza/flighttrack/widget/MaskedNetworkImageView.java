package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.sollaza.flighttrack.five.R;

/**
 * Masks a NetworkImageView based on the shape of another image. The source image should contain
 * transparent areas that indicate the mask. That is, if the mask contains a transparent rectangle,
 * a rectangular area of this view will be cut out.
 * <p/>
 * Can also display another image on top of everything, like a rounded corner border.
 */
public class MaskedNetworkImageView extends NetworkImageView {

    // The image preferred size will allow measuring based on its size & shape
    private boolean useIntrinsicSize;

    // The mask is the drawable that will define how to mask this image, e.g., a gradient or an image mask
    private Drawable maskDrawable;

    // The overlay is the drawable that will be on top of everything
    private Drawable overlayDrawable;

    // The mask bitmap is what we'll actually use to mask the image, since Drawables won't do the trick
    private Bitmap maskBitmap;

    // Canvas and etc. for drawing in memory, since otherwise you get transparent pixels at the transitions
    private Paint maskPaint;
    private Bitmap outputBitmap;
    private Canvas outputCanvas;

    public MaskedNetworkImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public MaskedNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public MaskedNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        maskBitmap = null;
        maskDrawable = null;
        overlayDrawable = null;
        useIntrinsicSize = false;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedNetworkImageView, defStyle, 0);
            maskDrawable = a.getDrawable(0);
            overlayDrawable = a.getDrawable(1);
            useIntrinsicSize = a.getBoolean(2, false);
            a.recycle();
        }

        // Intentionally not positioning the canvas here, since we don't
        // know the mask's size yet

        maskPaint = new Paint();
        // DST_IN keeps the content only where the mask bitmap is opaque, scaling content alpha by
        // mask alpha, so transparent mask areas become cut-outs.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Uses the mask's intrinsic size only when neither dimension is EXACTLY. AT_MOST clamps each
     * side to the bound; for example, a 200x100 mask under AT_MOST 150 wide measures 150x100.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If we're using the intrinsic size, do so here
        if (maskDrawable != null
                && useIntrinsicSize
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int maskWidth = maskDrawable.getIntrinsicWidth();
            int maskHeight = maskDrawable.getIntrinsicHeight();

            // Take the minimum when the size is bounded
            int measuredWidth = maskWidth;
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                    && MeasureSpec.getSize(widthMeasureSpec) < maskWidth) {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            }

            int measuredHeight = maskHeight;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    && MeasureSpec.getSize(heightMeasureSpec) < maskHeight) {
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            }

            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w <= 0 || h <= 0) {
            // Nothing can be drawn at an empty size.
            if (outputBitmap != null) {
                outputBitmap.recycle();
            }
            outputBitmap = null;
            outputCanvas = null;
            return;
        }

        int maskWidth = w;
        int maskHeight = h;

        if (maskDrawable != null) {
            if (useIntrinsicSize) {
                maskWidth = maskDrawable.getIntrinsicWidth();
                maskHeight = maskDrawable.getIntrinsicHeight();
            }

            // Clean up mask if we're already using one
            if (maskBitmap != null) {
                // A new mask bitmap is allocated on every size change, so the old one is recycled
                // first.
                maskBitmap.recycle();
            }

            maskDrawable.setBounds(0, 0, maskWidth, maskHeight);

            // Setup the mask itself
            maskBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
            Canvas maskBitmapCanvas = new Canvas(maskBitmap);
            maskDrawable.draw(maskBitmapCanvas);
        }

        // Position overlay
        if (overlayDrawable != null) {
            overlayDrawable.setBounds(0, 0, w, h);
        }

        // Re-position canvas to match
        if (outputBitmap != null) {
            outputBitmap.recycle();
        }
        // This offscreen buffer must exist before onDraw runs. It is rebuilt at the view's size
        // even when the mask uses its intrinsic size.
        outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        outputCanvas = new Canvas(outputBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The content goes into the offscreen bitmap first, so DST_IN affects only this view's
        // pixels and not what was already drawn beneath it on the window canvas.
        if (outputBitmap == null) {
            return;
        }
        outputBitmap.eraseColor(Color.TRANSPARENT);
        super.onDraw(outputCanvas);

        // Draw the mask
        if (maskDrawable != null) {
            // maskBitmap is always set once onSizeChanged has run with a mask.
            outputCanvas.drawBitmap(maskBitmap, 0.0f, 0.0f, maskPaint);
        }

        // Draw the overlay now (need to draw on memory canvas, then onto visible canvas)
        if (overlayDrawable != null) {
            // The overlay is drawn after masking so it is not cut out by the mask.
            overlayDrawable.draw(outputCanvas);
        }

        canvas.drawBitmap(outputBitmap, 0.0f, 0.0f, null);
    }
}
