package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

import com.sollaza.flighttrack.five.R;
import com.sollaza.flighttrack.view.ViewPager;

/**
 * ViewPager, but additionally allows you to dynamically adjust the width of the pages so that ViewPager is meant for
 * more than paging in full widths.
 */
public class WidthAdjustingViewPager extends ViewPager {

    /**
     * A maxPageWidth of 0 means no width cap and a minPageMargin of 0 means no minimum margin.
     * Both stay 0 when the view is built from code alone.
     */
    private int maxPageWidth = 0;
    private int minPageMargin = 0;
    /**
     * This is the width used for the last margin calculation. adjustPageMargins returns early
     * while the width is unchanged, so the initial 0 forces the first real pass.
     */
    private int lastLaidOutWidth = 0;

    /**
     * This holds the sub-pixel part of fake drags carried between calls. beginFakeDrag resets it.
     */
    private float pageOffsetRemainder;

    private PositionListener pageWidthListener = null;

    public WidthAdjustingViewPager(Context context) {
        super(context);
    }

    public WidthAdjustingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.WidthAdjustingViewPager);
        if (styledAttrs != null) {
            // Attribute indices follow the declaration order in the WidthAdjustingViewPager
            // styleable. Values are in pixels.
            maxPageWidth = styledAttrs.getDimensionPixelSize(0, 0);
            minPageMargin = styledAttrs.getDimensionPixelSize(1, 0);
            styledAttrs.recycle();
        }
    }

    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width, height);

        // This runs after every measure. It stays cheap because adjustPageMargins exits when the
        // width has not changed.
        adjustPageMargins();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // getPageWidthFor and adjustPageMargins both cast the adapter to WidthAdjustingPagerAdapter, so any other adapter,
        // including null, is rejected here.
        if (adapter instanceof WidthAdjustingPagerAdapter) {
            super.setAdapter(adapter);
            adjustPageMargins();
        }
        else {
            throw new IllegalArgumentException("The PagerAdapter must be a WidthAdjustingPagerAdapter");
        }
    }

    @Override
    public final boolean beginFakeDrag() {
        pageOffsetRemainder = 0;
        return super.beginFakeDrag();
    }

    @Override
    public final void fakeDragBy(float xOffset) {
        // The drag is applied in whole pixels, so the fractional part
        // is carried over to the next call instead of being lost.
        float totalOffset = pageOffsetRemainder + xOffset;
        int effectiveOffset = (int) totalOffset;
        // Truncation is toward zero. For example, a remainder of 0.4 plus an xOffset of 1.3 drags
        // 1 pixel and keeps 0.7, while -1.7 drags -1 and keeps -0.7.
        pageOffsetRemainder = totalOffset - effectiveOffset;
        super.fakeDragBy(effectiveOffset);
    }

    /**
     * Register a listener to notify whenever the page margins are recalculated.
     * Will provide half of the margin and the page margin in that order.
     */
    public void setOnPageWidthAdjustedListener(PositionListener listener) {
        pageWidthListener = listener;
    }

    @Override
    protected final int getPageWidthFor(int position, int availableWidth) {
        // Allow the adapter to return custom page widths.
        return ((WidthAdjustingPagerAdapter) getAdapter()).getPageWidth(position, getCurrentItem(), availableWidth);
    }

    //----------------------------------
    // PAGE ADJUSTMENTS
    //----------------------------------

    private void adjustPageMargins() {
        if (getAdapter() == null || getMeasuredWidth() <= 0) {
            // Don't even try to adjust if we don't have
            // an adapter or cannot measure our layout.
            return;
        }

        WidthAdjustingPagerAdapter adapter = (WidthAdjustingPagerAdapter) getAdapter();

        int envelopeWidth = getWidth();
        // getWidth() is 0 until the first layout, so the measured width stands in.
        if (envelopeWidth <= 0) {
            envelopeWidth = getMeasuredWidth();
        }

        // If our envelope width has changed, everything needs to be
        // dynamically re-calculated.
        boolean layoutChanged = envelopeWidth != lastLaidOutWidth;
        if (!layoutChanged) {
            // Nothing to resize.
            return;
        }

        lastLaidOutWidth = envelopeWidth;

        int halfMargin;
        int margin = 0;
        int offscreenPages;
        // For example, a width of 1000 with a maxPageWidth of 600 gives a margin of 400 and a
        // halfMargin of 200. A minPageMargin of 500 would raise this to 500.
        if (maxPageWidth > 0 && envelopeWidth > maxPageWidth || minPageMargin > 0) {
            if (maxPageWidth > 0 && envelopeWidth > maxPageWidth) {
                margin = envelopeWidth - maxPageWidth;
            }
            if (margin < minPageMargin) {
                margin = minPageMargin;
            }

            halfMargin = margin / 2;

            // The pager is given a negative page margin.
            margin = -margin;
            // For example, 1000 / 600 rounds up to 2, plus 2 gives 4 offscreen pages.
            offscreenPages = (int) Math.ceil((double) envelopeWidth / (maxPageWidth > 0 ? maxPageWidth : envelopeWidth)) + 2;
        }
        else {
            // We don't have any margins or a width restriction.
            offscreenPages = 1;
            halfMargin = 0;
        }

        adapter.setPagePadding(halfMargin);
        setPageMargin(margin);
        setOffscreenPageLimit(offscreenPages);

        // The listener gets halfMargin first, then the already negated margin. It is not called
        // when the width is unchanged.
        if (pageWidthListener != null) {
            pageWidthListener.onPageMarginsChanged(halfMargin, margin);
        }
    }
}
