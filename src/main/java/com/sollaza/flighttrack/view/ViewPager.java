/*
 * Pager that keeps a window of adapter pages around the current one as child views. It places each
 * page at an offset found by summing earlier page widths and margins, and it moves between pages
 * by scrolling itself. Touch, fake drags and setCurrentItem all end in setCurrentItemInternal,
 * which clamps the index, repopulates, reports the selection and either jumps or starts the
 * Scroller; computeScroll then drives the animation. The firstLayout flag leaves populating and
 * scrolling to measure and layout until the pager has a size. Saved state holds the position and
 * the adapter's state, and waits for an adapter if none is set yet.
 */
package com.sollaza.flighttrack.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The app's pager: pages of any width from getPageWidthFor, side by side with a page margin that
 * may be negative so that neighbours overlap. Pages are swiped, or dragged from code with a fake
 * drag, and settle on the nearest page or the one a fling points to.
 */
public class ViewPager extends ViewGroup {

    /**
     * Values passed to onPageScrollStateChanged; the state changes only through setScrollState,
     * which reports each change once.
     */
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;
    /**
     * Upper bound, in milliseconds, on any settle animation, whatever the distance or the fling
     * speed.
     */
    private static final int MAX_SETTLE_DURATION = 600;

    PagerAdapter adapter;
    int currentItem;

    /**
     * Page records, sorted by position after populate and dataSetChanged; infoForPosition and
     * infoForChild search the list linearly.
     */
    private final ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
    private final PositionComparator itemComparator = new PositionComparator();
    private final LayoutPositionComparator drawingComparator = new LayoutPositionComparator();
    /**
     * Children in the order onLayout sorted them; getChildDrawingOrder uses this list only while
     * its size matches the child count.
     */
    private final ArrayList<View> drawingOrder = new ArrayList<View>();
    private final PagerDataObserver observer = new PagerDataObserver(this);
    private final Runnable endScrollRunnable = new PopulateRunnable(this);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    /**
     * Minimum travel in pixels, 25dp (50 at density 2), for a release to count as a fling.
     */
    private final int flingDistance;

    private int pageMargin;
    /**
     * Pages kept on each side of the current one; setOffscreenPageLimit never lets it fall below
     * 1.
     */
    private int offscreenPageLimit = 1;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * True until the first onLayout; while it is set, a page change requests a layout instead of
     * scrolling.
     */
    private boolean firstLayout = true;
    /**
     * Set around populate in onMeasure so that addView uses addViewInLayout and populate skips
     * requestLayout.
     */
    private boolean inLayout;
    private boolean beingDragged;
    /**
     * While set, onTouchEvent ignores real touches.
     */
    private boolean fakeDragging;
    /**
     * X where the drag began; the release subtracts it to get the total travel that settle uses
     * for the fling check.
     */
    private float initialMotionX;
    private float lastMotionX;
    private float lastMotionY;
    private VelocityTracker velocityTracker;
    private OnPageChangeListener listener;

    /**
     * -1 means no saved state is waiting; otherwise setAdapter restores from these three fields.
     */
    private int restoredCurItem = -1;
    private Parcelable restoredAdapterState;
    private ClassLoader restoredClassLoader;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Lets getChildDrawingOrder apply the sorted drawingOrder list, which matters when a
        // negative margin makes pages overlap.
        setChildrenDrawingOrderEnabled(true);
        scroller = new Scroller(context, new QuinticEaseOutInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        flingDistance = (int) (25 * context.getResources().getDisplayMetrics().density);
        ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
    }

    /**
     * Destroys every page of the old adapter inside one update and resets the scroll to 0. The new
     * adapter always starts at item 0, unless saved state is waiting for it.
     */
    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (ItemInfo ii : items) {
                adapter.destroyItem(this, ii.position, ii.object);
            }
            adapter.finishUpdate(this);
            items.clear();
            scrollTo(0, 0);
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            if (restoredCurItem >= 0) {
                adapter.restoreState(restoredAdapterState, restoredClassLoader);
                // Jumps without animation to the saved page; restoredCurItem is cleared afterwards
                // so the saved state is used only once.
                setCurrentItemInternal(restoredCurItem, false, 0);
                restoredCurItem = -1;
            }
            else if (!firstLayout) {
                populate();
            }
            // Before the first layout, pages are made when the pager is measured.
            requestLayout();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Scrolls smoothly once the pager has been laid out, else jumps.
     */
    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, !firstLayout, 0);
    }

    public int getPageMargin() {
        return pageMargin;
    }

    public void setPageMargin(int margin) {
        pageMargin = margin;
        requestLayout();
    }

    /**
     * A limit below 1 is raised to 1, and populate runs only when the value actually changes.
     */
    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit != offscreenPageLimit) {
            offscreenPageLimit = limit;
            populate();
        }
    }

    /**
     * The width of the page at position, in pixels, out of the width inside the padding.
     */
    protected int getPageWidthFor(int position, int availableWidth) {
        // By default each page fills the width, so page n starts at n times (width + margin).
        return availableWidth;
    }

    /**
     * Based on the measured width, so it is 0 before the first measure.
     */
    private int clientWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The scroll position at which the page's left edge meets the left padding.
     */
    private int pageLeft(int position) {
        // Sums the earlier widths and margins, so each call costs one step per earlier page.
        // Example: width 300 and margin -20 give pageLeft(2) = 2 × 280 = 560.
        int left = 0;
        for (int i = 0; i < position; i++) {
            left += getPageWidthFor(i, clientWidth()) + pageMargin;
        }
        return left;
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Does nothing when there is no adapter or no page. The index is clamped: 7 with 5 pages
     * becomes 4, and -1 becomes 0. onPageSelected fires only when the clamped value differs from
     * the old one.
     */
    void setCurrentItemInternal(int item, boolean smoothScroll, int velocity) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        // Before the first layout, onMeasure populates instead.
        if (!firstLayout) {
            populate();
        }
        if (changed && listener != null) {
            listener.onPageSelected(item);
        }
        if (firstLayout) {
            // onLayout scrolls to the page.
            requestLayout();
        }
        else if (smoothScroll) {
            smoothScrollTo(pageLeft(item), velocity);
        }
        else {
            // Stops any running settle first, so the scroller can't pull the pager off the new
            // page on the next frame.
            endScroll();
            scrollTo(pageLeft(item), 0);
            pageScrolled(getScrollX());
        }
    }

    private void smoothScrollTo(int x, int velocity) {
        int dx = x - getScrollX();
        // Already at x: it only returns to rest and repopulates, with no animation.
        if (dx == 0) {
            endScroll();
            populate();
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        // Keeps the division below from dividing by zero while the pager has no width.
        int width = Math.max(1, clientWidth());
        // With a fling speed, the duration is four times the time to cover dx at that speed;
        // without one, it is 100ms plus 100ms per page width of distance. Example: dx 450, width
        // 300 and velocity 0 give (1.5 + 1) × 100 = 250ms; dx 300 at 2000 px/s gives 4 × 150 =
        // 600ms, the cap.
        int duration = velocity != 0 ? 4 * Math.round(1000 * Math.abs((float) dx / velocity))
                : (int) ((Math.abs(dx) / (float) width + 1) * 100);
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(duration, MAX_SETTLE_DURATION));
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // Runs during drawing: each step scrolls, reports the position and asks for another frame.
        // Once the scroller is done while the state is still SETTLING, endScrollRunnable is posted
        // to run on the next animation frame.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            pageScrolled(scroller.getCurrX());
            ViewCompat.postInvalidateOnAnimation(this);
        }
        else if (scrollState == SCROLL_STATE_SETTLING) {
            ViewCompat.postOnAnimation(this, endScrollRunnable);
        }
    }

    /**
     * Stops any settling and returns to rest; populate is the caller's.
     */
    void endScroll() {
        // Aborting alone would leave the pager where the animation was; scrolling to the final x
        // lands it on the target page.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            scrollTo(scroller.getFinalX(), 0);
        }
        // During a real or a fake drag the state stays DRAGGING.
        if (!beingDragged && !fakeDragging) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    /**
     * Reports the page at the scroll position and how far past it the pager is.
     */
    private void pageScrolled(int x) {
        // There is nothing to report without an adapter or a listener.
        if (adapter == null || listener == null) {
            return;
        }
        // Walks forward while the next page starts at or before x, stopping at the last page.
        // Example: pages 300 wide, margin 0 and x 450 give position 1 and offset 150 / 300 = 0.5.
        int position = 0;
        while (position < adapter.getCount() - 1 && pageLeft(position + 1) <= x) {
            position++;
        }
        int span = pageLeft(position + 1) - pageLeft(position);
        // The offset is never below 0; a zero or negative span, which happens when the margin is
        // at least as negative as the page width, reports 0.
        listener.onPageScrolled(position, span > 0 ? Math.max(0f, (x - pageLeft(position)) / (float) span) : 0f);
    }

    /**
     * Keeps pages within the offscreen limit of the current one and drops the rest.
     */
    void populate() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        // Window of pages to keep. Example: current 5, limit 1 and 10 pages keep 4 to 6; current 0
        // keeps 0 to 1.
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        adapter.startUpdate(this);
        ItemInfo current = null;
        // Records outside the window are destroyed before the missing ones are created;
        // Iterator.remove lets them be dropped during the walk.
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
            ItemInfo ii = it.next();
            if (ii.position < first || ii.position > last) {
                it.remove();
                adapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int position = first; position <= last; position++) {
            ItemInfo ii = infoForPosition(position);
            if (ii == null) {
                ii = new ItemInfo();
                ii.position = position;
                ii.object = adapter.instantiateItem(this, position);
                items.add(ii);
            }
            if (position == currentItem) {
                current = ii;
            }
        }
        Collections.sort(items, itemComparator);
        // Tells the adapter which page is current, inside the same update as the adds and
        // removals.
        adapter.setPrimaryItem(this, currentItem, current.object);
        adapter.finishUpdate(this);
        // During measure the pager is already in a layout pass, so it does not request another.
        if (!inLayout) {
            requestLayout();
        }
    }

    /**
     * The adapter's data changed: pages it moved follow, pages it dropped go.
     */
    void dataSetChanged() {
        // Asks the adapter where each page's object is now. POSITION_NONE destroys the page, a new
        // index moves it (carrying the current item along if that page was current), and
        // POSITION_UNCHANGED leaves it as it is.
        int count = adapter.getCount();
        int newCurrent = currentItem;
        adapter.startUpdate(this);
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
            ItemInfo ii = it.next();
            int newPosition = adapter.getItemPosition(ii.object);
            if (newPosition == PagerAdapter.POSITION_NONE) {
                it.remove();
                adapter.destroyItem(this, ii.position, ii.object);
            }
            else if (newPosition != PagerAdapter.POSITION_UNCHANGED) {
                if (ii.position == currentItem) {
                    newCurrent = newPosition;
                }
                ii.position = newPosition;
            }
        }
        adapter.finishUpdate(this);
        Collections.sort(items, itemComparator);
        // With no pages left, currentItem keeps its old value. Otherwise it is clamped: an unmoved
        // current 6 becomes 3 once the count drops to 4.
        if (count > 0) {
            currentItem = Math.max(0, Math.min(newCurrent, count - 1));
            if (!firstLayout) {
                populate();
                // After populate, any settle is stopped and the pager jumps, without animation, to
                // the current page's left edge.
                endScroll();
                scrollTo(pageLeft(currentItem), 0);
            }
        }
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : items) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    /**
     * Matches a child to its record through isViewFromObject; it returns null for a child that
     * isn't an adapter page, and measure and layout then skip that child.
     */
    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : items) {
            if (adapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!checkLayoutParams(params)) {
            params = generateLayoutParams(params);
        }
        if (inLayout) {
            addViewInLayout(child, index, params);
        }
        else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers and ignores the children's sizes; with an UNSPECIFIED
        // spec, getDefaultSize gives 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // inLayout is set around populate so that pages added now don't request a layout.
        inLayout = true;
        populate();
        inLayout = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (child.getVisibility() != GONE && ii != null) {
                // Each page is measured exactly: getPageWidthFor wide and the full height inside
                // the padding.
                child.measure(MeasureSpec.makeMeasureSpec(getPageWidthFor(ii.position, clientWidth()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        drawingOrder.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (child.getVisibility() != GONE && ii != null) {
                ((LayoutParams) child.getLayoutParams()).position = ii.position;
                // Pages sit side by side in scroll coordinates; the pager shows the current page
                // by scrolling, not by moving children.
                int left = getPaddingLeft() + pageLeft(ii.position);
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
            // Every child, GONE or unmatched ones included, goes into drawingOrder, so its size
            // equals the child count.
            drawingOrder.add(child);
        }
        Collections.sort(drawingOrder, drawingComparator);
        // On the first layout the pager jumps to the current page, because setCurrentItemInternal
        // only requested a layout.
        if (firstLayout && adapter != null) {
            scrollTo(pageLeft(currentItem), 0);
            pageScrolled(getScrollX());
        }
        firstLayout = false;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Falls back to the default order when the list is stale, for example after a child was
        // added since the last layout.
        return drawingOrder.size() == childCount ? indexOfChild(drawingOrder.get(i)) : i;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A width change moves every pageLeft, so the pager re-anchors on the current page; a
        // height change needs nothing.
        if (w != oldw && !firstLayout) {
            endScroll();
            scrollTo(pageLeft(currentItem), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true to take the gesture from the children once a drag starts; up or cancel ends
        // any drag and lets events go through.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            endDrag();
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            initialMotionX = lastMotionX = ev.getX();
            lastMotionY = ev.getY();
            // A touch during settling catches the pages where they are.
            beingDragged = scrollState == SCROLL_STATE_SETTLING;
            if (beingDragged) {
                scroller.abortAnimation();
                startDrag();
            }
        }
        else if (action == MotionEvent.ACTION_MOVE && !beingDragged) {
            float dx = ev.getX() - lastMotionX;
            float dy = Math.abs(ev.getY() - lastMotionY);
            // A move is horizontal when it exceeds the paging slop and is more than twice the
            // vertical motion. Example: dx 40 with dy 15 starts a drag, but dy 25 doesn't.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) * 0.5f > dy) {
                lastMotionX = ev.getX();
                startDrag();
            }
        }
        trackVelocity(ev);
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Real touches are ignored during a fake drag and when there are no pages.
        if (adapter == null || adapter.getCount() == 0 || fakeDragging) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Stops the scroller without moving the pager, which stays at the last animated
            // position.
            scroller.abortAnimation();
            initialMotionX = lastMotionX = ev.getX();
            lastMotionY = ev.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            // Here only horizontal travel past the slop is tested, with no vertical check.
            if (!beingDragged && Math.abs(ev.getX() - lastMotionX) > touchSlop) {
                lastMotionX = ev.getX();
                startDrag();
            }
            if (beingDragged) {
                // A finger moving left gives a positive delta and scrolls toward later pages.
                performDrag(lastMotionX - ev.getX());
                lastMotionX = ev.getX();
            }
            break;
        case MotionEvent.ACTION_UP:
            if (beingDragged) {
                beingDragged = false;
                // A rightward drag gives a positive total; its size, together with the velocity,
                // decides whether this was a fling.
                settle((int) (ev.getX() - initialMotionX));
            }
            endDrag();
            break;
        case MotionEvent.ACTION_CANCEL:
            if (beingDragged) {
                beingDragged = false;
                // A cancelled drag animates back to the current page.
                setCurrentItemInternal(currentItem, true, 0);
            }
            endDrag();
            break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent ev) {
        // The tracker is created on first use and released in endDrag.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void startDrag() {
        beingDragged = true;
        // Keeps parents such as a scrolling list from intercepting the rest of the gesture.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private void endDrag() {
        beingDragged = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Scrolls by deltaX pixels, no further than the first or the last page.
     */
    private void performDrag(float deltaX) {
        // Example: 5 pages of 300 with margin 0 limit x to 0..1200; a drag past either end stops
        // there.
        int max = pageLeft(Math.max(0, adapter.getCount() - 1));
        int x = Math.max(0, Math.min(max, getScrollX() + Math.round(deltaX)));
        scrollTo(x, 0);
        pageScrolled(x);
    }

    /**
     * Settles on the page a fling points to, or else on the nearest one, leaning to stay.
     */
    private void settle(int totalDelta) {
        // Velocity is in pixels per second, capped at the system maximum; a positive value is a
        // rightward swipe, back toward earlier pages.
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
        int velocity = (int) velocityTracker.getXVelocity();
        int x = getScrollX();
        int page = 0;
        while (page < adapter.getCount() - 1 && pageLeft(page + 1) <= x) {
            page++;
        }
        int span = pageLeft(page + 1) - pageLeft(page);
        float offset = span > 0 ? (x - pageLeft(page)) / (float) span : 0f;
        int target;
        // A fling needs more than 25dp of travel and more than the minimum velocity. A rightward
        // fling lands on page, the one starting at or left of x; a leftward one lands on page + 1.
        if (Math.abs(totalDelta) > flingDistance && Math.abs(velocity) > minimumVelocity) {
            target = velocity > 0 ? page : page + 1;
        }
        else {
            // Otherwise rounding leans toward currentItem: leaving it in either direction takes
            // 60% of a page. Example: current 2 at page 2, offset 0.7 gives 2 + 0.7 + 0.4 = 3.1,
            // so page 3; at page 1, offset 0.5 gives 1 + 0.5 + 0.6 = 2.1, so it stays on 2.
            target = (int) (page + offset + (page >= currentItem ? 0.4f : 0.6f));
        }
        // An out-of-range target, such as page + 1 past the last page, is clamped there.
        setCurrentItemInternal(target, true, velocity);
    }

    public boolean beginFakeDrag() {
        // Refused during a real drag or without an adapter. It starts velocity tracking with a
        // synthetic down event at x 0, and later fake moves are measured from there.
        if (beingDragged || adapter == null) {
            return false;
        }
        fakeDragging = true;
        scroller.abortAnimation();
        setScrollState(SCROLL_STATE_DRAGGING);
        initialMotionX = lastMotionX = 0;
        long time = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 0, 0);
        trackVelocity(ev);
        ev.recycle();
        return true;
    }

    public void fakeDragBy(float xOffset) {
        if (!fakeDragging) {
            return;
        }
        // lastMotionX adds up the offsets so the synthetic moves trace the fake finger, which
        // gives the tracker its velocity; positive offsets move toward earlier pages.
        lastMotionX += xOffset;
        performDrag(-xOffset);
        long time = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, lastMotionX, 0, 0);
        trackVelocity(ev);
        ev.recycle();
    }

    public void endFakeDrag() {
        if (!fakeDragging) {
            return;
        }
        fakeDragging = false;
        // settle must run before endDrag, which releases the velocity tracker settle reads; the
        // net fake travel serves as the drag distance.
        settle((int) (lastMotionX - initialMotionX));
        endDrag();
    }

    public boolean isFakeDragging() {
        return fakeDragging;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // All three return the pager's own LayoutParams and discard any size given, so every page
        // fills its slot.
        return new LayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves only the current index and the adapter's state; the scroll offset is rebuilt from
        // the index.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = currentItem;
        state.adapterState = adapter != null ? adapter.saveState() : null;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // With an adapter, state is restored at once with a jump; otherwise the values wait in the
        // restored fields for setAdapter.
        if (adapter != null) {
            adapter.restoreState(saved.adapterState, saved.loader);
            setCurrentItemInternal(saved.position, false, 0);
        }
        else {
            restoredCurItem = saved.position;
            restoredAdapterState = saved.adapterState;
            restoredClassLoader = saved.loader;
        }
    }

    /**
     * Pages are laid out by the pager, one page wide and as high as the pager.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Always false: the pager holds pages only.
         */
        boolean isDecor;
        /**
         * Copied from the page's record in onLayout.
         */
        int position;

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }
    }

    public static class SavedState extends BaseSavedState {
        int position;
        Parcelable adapterState;
        ClassLoader loader;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, ClassLoader loader) {
            super(in);
            // Falls back to this class's loader when none is given, so the adapter's parcelable
            // can still be read.
            this.loader = loader != null ? loader : getClass().getClassLoader();
            // Read in the same order writeToParcel writes: position, then adapter state.
            position = in.readInt();
            adapterState = in.readParcelable(this.loader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }

        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());
    }
}
