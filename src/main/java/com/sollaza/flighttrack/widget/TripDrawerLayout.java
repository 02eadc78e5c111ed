/*
 * Lays out one full-size content child and side drawers that slide in from the left or right edge.
 * Each drawer's progress is kept in its LayoutParams as onScreen (0 to 1); onLayout places drawers
 * from that value, computeScroll turns the largest value into scrim opacity and advances both edge
 * drag helpers, and drawChild paints the scrim over non-drawer children. Touch events go to both
 * helpers and also close drawers on a tap on the dimmed content or at the end of a gesture. Calls
 * to openDrawer before the first layout only set the state, and later calls animate. Saved state
 * restores one open drawer and the lock mode.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the content (first child, no layout_gravity) and drawers that slide in from the left or
 * right edge (children with layout_gravity left or right). Drawers are dragged from the edge or
 * opened and closed from code; an open drawer dims the content, and a tap on it closes them.
 */
public class TripDrawerLayout extends ViewGroup {

	/**
	 * A single lock mode covers every drawer; getDrawerLockMode(View) returns the same value
	 * whatever view it is given.
	 */
	private static final int LOCK_MODE_UNLOCKED = 0;
	private static final int LOCK_MODE_LOCKED_CLOSED = 1;
	private static final int LOCK_MODE_LOCKED_OPEN = 2;
	/**
	 * The scrim alpha when a drawer is fully open; drawChild scales it down by scrimOpacity.
	 */
	private static final int SCRIM_ALPHA = 0x99;

	/**
	 * The ViewDragHelper state of the drawers taken together: idle, dragging or settling.
	 */
	int drawerState = ViewDragHelper.STATE_IDLE;

	/**
	 * Each edge has its own helper and callback; the constructor hands each callback its helper
	 * after the helper is created.
	 */
	private final ViewDragHelper leftDragger;
	private final ViewDragHelper rightDragger;
	private final DrawerDragCallback leftCallback;
	private final DrawerDragCallback rightCallback;
	/**
	 * The gap, in pixels, left beside a drawer that is measured as match_parent, so that some
	 * content stays visible.
	 */
	private final int minDrawerMargin;
	private final Paint scrimPaint = new Paint();
	/**
	 * The largest onScreen of all children, refreshed in each computeScroll; any value above zero
	 * makes a tap on the content close the drawers.
	 */
	private float scrimOpacity;
	private int lockMode = LOCK_MODE_UNLOCKED;
	/**
	 * Stays true until the first onLayout finishes; before that, drawers have no width to slide
	 * by, so slideDrawer only records the target state.
	 */
	private boolean firstLayout = true;
	/**
	 * Set once the children have been sent ACTION_CANCEL; while it is set, onInterceptTouchEvent
	 * keeps intercepting. It is cleared on down, up and cancel.
	 */
	private boolean childrenCanceledTouch;
	private float initialMotionX;
	private float initialMotionY;
	private DrawerListener listener;

	public TripDrawerLayout(Context context) {
		this(context, null);
	}

	public TripDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// Converts 64dp to pixels and rounds to nearest; at density 2.0 this gives (int) 128.5 =
		// 128.
		minDrawerMargin = (int) (64 * density + 0.5f);

		leftCallback = new DrawerDragCallback(this, Gravity.LEFT);
		leftDragger = ViewDragHelper.create(this, 1.0f, leftCallback);
		leftDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
		// Flings slower than 400dp per second, given here in pixels, count as no fling.
		leftDragger.setMinVelocity(400 * density);
		leftCallback.setViewDragHelper(leftDragger);

		rightCallback = new DrawerDragCallback(this, Gravity.RIGHT);
		rightDragger = ViewDragHelper.create(this, 1.0f, rightCallback);
		rightDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT);
		rightDragger.setMinVelocity(400 * density);
		rightCallback.setViewDragHelper(rightDragger);

		setFocusableInTouchMode(true);
		setWillNotDraw(false);
		ViewCompat.setAccessibilityDelegate(this, new DrawerAccessibilityDelegate(this));
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	/**
	 * One of the DrawerLayout LOCK_MODE_ values, for every drawer.
	 */
	public void setDrawerLockMode(int lockMode) {
		this.lockMode = lockMode;
		// Locking cancels any drag in progress so the user can't move a drawer away from its
		// locked position.
		if (lockMode != LOCK_MODE_UNLOCKED) {
			leftDragger.cancel();
			rightDragger.cancel();
		}
		// Moves every drawer to match the lock; unlocking leaves drawers where they are.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (isDrawerView(child) && lockMode == LOCK_MODE_LOCKED_OPEN) {
				openDrawer(child);
			}
			else if (isDrawerView(child) && lockMode == LOCK_MODE_LOCKED_CLOSED) {
				closeDrawer(child);
			}
		}
	}

	public int getDrawerLockMode() {
		return lockMode;
	}

	int getDrawerLockMode(View drawerView) {
		return lockMode;
	}

	/**
	 * A child with NO_GRAVITY resolves to 0 and is content; START and END are resolved with the
	 * child's own layout direction.
	 */
	static boolean isDrawerView(View child) {
		int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
				ViewCompat.getLayoutDirection(child));
		return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
	}

	private int getDrawerViewGravity(View drawerView) {
		return Gravity.getAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity,
				ViewCompat.getLayoutDirection(this));
	}

	/**
	 * All bits of checkFor must be present: a right drawer (0x05) checked for LEFT (0x03) gives
	 * 0x01, which is false.
	 */
	boolean checkDrawerViewGravity(View drawerView, int checkFor) {
		return (getDrawerViewGravity(drawerView) & checkFor) == checkFor;
	}

	/**
	 * Returns the first child on the requested side, or null; content with no gravity has
	 * horizontal bits 0 and never matches LEFT or RIGHT.
	 */
	View findDrawerWithGravity(int gravity) {
		int side = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if ((getDrawerViewGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Returns the first child marked knownOpen, or null when no drawer has settled open.
	 */
	View findOpenDrawer() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (((LayoutParams) child.getLayoutParams()).knownOpen) {
				return child;
			}
		}
		return null;
	}

	static float getDrawerViewOffset(View drawerView) {
		return ((LayoutParams) drawerView.getLayoutParams()).onScreen;
	}

	void setDrawerViewOffset(View drawerView, float slideOffset) {
		LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
		// Records the new offset without laying out again; the listener fires only on a real
		// change.
		if (slideOffset != lp.onScreen) {
			lp.onScreen = slideOffset;
			if (listener != null) {
				listener.onDrawerSlide(slideOffset);
			}
		}
	}

	/**
	 * Takes a drag helper's new state; a drawer that came to rest fully open or closed is
	 * announced.
	 */
	void updateDrawerState(int activeState, View activeDrawer) {
		int leftState = leftDragger.getViewDragState();
		int rightState = rightDragger.getViewDragState();
		// Merges both helpers: dragging outranks settling, which outranks idle, so one drawer
		// settling while the other is idle reports settling.
		int state = leftState == ViewDragHelper.STATE_DRAGGING || rightState == ViewDragHelper.STATE_DRAGGING
				? ViewDragHelper.STATE_DRAGGING
				: leftState == ViewDragHelper.STATE_SETTLING || rightState == ViewDragHelper.STATE_SETTLING
						? ViewDragHelper.STATE_SETTLING : ViewDragHelper.STATE_IDLE;

		// Open and closed are announced only when the helper comes to rest at exactly 0 or 1, and
		// only when this flips knownOpen, so each transition fires once; resting at 0.5 changes
		// nothing.
		if (activeDrawer != null && activeState == ViewDragHelper.STATE_IDLE) {
			LayoutParams lp = (LayoutParams) activeDrawer.getLayoutParams();
			if (lp.onScreen == 0 && lp.knownOpen) {
				lp.knownOpen = false;
				if (listener != null) {
					listener.onDrawerClosed();
				}
			}
			else if (lp.onScreen == 1 && !lp.knownOpen) {
				lp.knownOpen = true;
				if (listener != null) {
					listener.onDrawerOpened();
				}
			}
		}

		// The listener hears the combined state only when it changes.
		if (state != drawerState) {
			drawerState = state;
			if (listener != null) {
				listener.onDrawerStateChanged(state);
			}
		}
	}

	/**
	 * These public methods without a view act only on the left-side drawer and do nothing if there
	 * is none.
	 */
	public void openDrawer() {
		View drawer = findDrawerWithGravity(Gravity.LEFT);
		if (drawer != null) {
			openDrawer(drawer);
		}
	}

	public void closeDrawer() {
		View drawer = findDrawerWithGravity(Gravity.LEFT);
		if (drawer != null) {
			closeDrawer(drawer);
		}
	}

	public boolean isDrawerOpen() {
		View drawer = findDrawerWithGravity(Gravity.LEFT);
		return drawer != null && ((LayoutParams) drawer.getLayoutParams()).knownOpen;
	}

	void openDrawer(View drawerView) {
		slideDrawer(drawerView, 1f);
	}

	void closeDrawer(View drawerView) {
		slideDrawer(drawerView, 0f);
	}

	/**
	 * Before the first layout the drawer is just put in place; after it, it slides there.
	 */
	private void slideDrawer(View drawerView, float onScreen) {
		LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
		if (firstLayout) {
			lp.onScreen = onScreen;
			// Before layout, knownOpen is set here at once, because no settle will follow to call
			// updateDrawerState.
			lp.knownOpen = onScreen == 1f;
		}
		else {
			boolean left = checkDrawerViewGravity(drawerView, Gravity.LEFT);
			int width = drawerView.getWidth();
			// Left drawer: open at x=0 and closed at -width. Right drawer: open at
			// parentWidth-width and closed at parentWidth. For example, with a parent of 1080 and
			// a drawer of 800, a right drawer opens at 280.
			int target = left ? (onScreen == 1f ? 0 : -width) : (onScreen == 1f ? getWidth() - width : getWidth());
			(left ? leftDragger : rightDragger).smoothSlideViewTo(drawerView, target, drawerView.getTop());
		}
		// Triggers a redraw, so that computeScroll starts advancing the slide.
		invalidate();
	}

	/**
	 * With peekingOnly false every drawer closes; with true only drawers flagged isPeeking do.
	 * Both callbacks' peeks are cancelled either way.
	 */
	private void closeDrawers(boolean peekingOnly) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (isDrawerView(child) && (!peekingOnly || lp.isPeeking)) {
				closeDrawer(child);
				lp.isPeeking = false;
			}
		}
		leftCallback.cancelPeek();
		rightCallback.cancelPeek();
	}

	private boolean hasPeekingDrawer() {
		for (int i = 0; i < getChildCount(); i++) {
			if (((LayoutParams) getChildAt(i).getLayoutParams()).isPeeking) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cancels the touch the children are following, once per gesture.
	 */
	void cancelChildViewTouch() {
		// A single ACTION_CANCEL per gesture is enough; the flag stops repeats until the next
		// down, up or cancel.
		if (!childrenCanceledTouch) {
			long now = SystemClock.uptimeMillis();
			MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).dispatchTouchEvent(cancel);
			}
			// The event came from the MotionEvent pool, so it is returned once every child has
			// seen it.
			cancel.recycle();
			childrenCanceledTouch = true;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the spec sizes as its own size, whatever the spec modes are.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int childHeight = MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
			if (isDrawerView(child)) {
				// Treats minDrawerMargin as padding, so a match_parent drawer in a 1080px parent
				// with a 128px gap measures 952px.
				child.measure(getChildMeasureSpec(widthMeasureSpec, minDrawerMargin + lp.leftMargin + lp.rightMargin, lp.width),
						childHeight);
			}
			else {
				// Content fills the width exactly, less its horizontal margins.
				child.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY), childHeight);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth();
			int left = lp.leftMargin;
			if (isDrawerView(child)) {
				// Places each drawer from its onScreen value. A left drawer 800px wide at 0.25
				// sits at -800+200=-600, and a right drawer in a 1080px parent sits at
				// 1080-200=880. A drawer at 0 is made INVISIBLE.
				left = checkDrawerViewGravity(child, Gravity.LEFT) ? -childWidth + (int) (childWidth * lp.onScreen)
						: width - (int) (childWidth * lp.onScreen);
				child.setVisibility(lp.onScreen > 0 ? VISIBLE : INVISIBLE);
			}
			child.layout(left, lp.topMargin, left + childWidth, lp.topMargin + child.getMeasuredHeight());
		}
		firstLayout = false;
	}

	@Override
	public void computeScroll() {
		float scrim = 0;
		for (int i = 0; i < getChildCount(); i++) {
			scrim = Math.max(scrim, ((LayoutParams) getChildAt(i).getLayoutParams()).onScreen);
		}
		scrimOpacity = scrim;
		// The non-short-circuit | makes both helpers advance each frame; another frame is posted
		// while either is still settling.
		if (leftDragger.continueSettling(true) | rightDragger.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean result = super.drawChild(canvas, child, drawingTime);
		if (!isDrawerView(child) && scrimOpacity > 0) {
			// Puts the scaled alpha into the top byte with RGB 0, which gives black. At 0.5,
			// (int)(153*0.5)=76, which gives 0x4C000000.
			scrimPaint.setColor((int) (SCRIM_ALPHA * scrimOpacity) << 24);
			canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), scrimPaint);
		}
		return result;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The non-short-circuit | feeds every event to both helpers, even when the first wants to
		// intercept.
		boolean interceptForDrag = leftDragger.shouldInterceptTouchEvent(ev) | rightDragger.shouldInterceptTouchEvent(ev);
		boolean interceptForTap = false;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionX = ev.getX();
			initialMotionY = ev.getY();
			// A touch on the dimmed content closes the drawers.
			View touched = leftDragger.findTopChildUnder((int) initialMotionX, (int) initialMotionY);
			interceptForTap = scrimOpacity > 0 && touched != null && !isDrawerView(touched);
			childrenCanceledTouch = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Once the finger passes touch slop, the gesture is a drag, so any peek is dropped.
			if (leftDragger.checkTouchSlop(ViewDragHelper.DIRECTION_ALL)) {
				leftCallback.cancelPeek();
				rightCallback.cancelPeek();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// At the end of a gesture only peeking drawers close; open drawers stay open.
			closeDrawers(true);
			childrenCanceledTouch = false;
			break;
		}
		return interceptForDrag || interceptForTap || hasPeekingDrawer() || childrenCanceledTouch;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Both helpers see every event, so either edge can drag or settle.
		leftDragger.processTouchEvent(ev);
		rightDragger.processTouchEvent(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionX = ev.getX();
			initialMotionY = ev.getY();
			childrenCanceledTouch = false;
			break;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - initialMotionX;
			float dy = ev.getY() - initialMotionY;
			int slop = leftDragger.getTouchSlop();
			View touched = leftDragger.findTopChildUnder((int) ev.getX(), (int) ev.getY());
			// A tap on the content closes the drawers, unless one is locked open.
			boolean tap = dx * dx + dy * dy < slop * slop && touched != null && !isDrawerView(touched);
			// A tap on the content closes every drawer unless they are locked open; any other
			// release closes only peeking drawers.
			closeDrawers(!tap || lockMode == LOCK_MODE_LOCKED_OPEN);
			break;
		case MotionEvent.ACTION_CANCEL:
			closeDrawers(true);
			break;
		}
		// Always consumes the event so that the rest of the gesture keeps arriving here.
		return true;
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
		// When a child takes over the gesture, peeking drawers close so that none stays
		// half-shown.
		if (disallowIntercept) {
			closeDrawers(true);
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		// Margins are kept when the source carries them; otherwise they start at zero.
		return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Any other LayoutParams type fails this check, and the framework then converts it with
		// generateLayoutParams.
		return p instanceof LayoutParams;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		View open = findOpenDrawer();
		// Saves the open drawer's raw layout_gravity, or NO_GRAVITY when none is open.
		state.openDrawerGravity = open != null ? ((LayoutParams) open.getLayoutParams()).gravity : Gravity.NO_GRAVITY;
		state.lockMode = lockMode;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast expects the state that onSaveInstanceState wrote.
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// The drawer is reopened before the lock mode is applied, so LOCKED_CLOSED closes it again
		// and LOCKED_OPEN opens every drawer.
		View open = saved.openDrawerGravity != Gravity.NO_GRAVITY ? findDrawerWithGravity(saved.openDrawerGravity) : null;
		if (open != null) {
			openDrawer(open);
		}
		setDrawerLockMode(saved.lockMode);
	}

	public static class LayoutParams extends ViewGroup.MarginLayoutParams {
		/**
		 * Read from layout_gravity; NO_GRAVITY marks the content child.
		 */
		int gravity = Gravity.NO_GRAVITY;
		/**
		 * How far the drawer is open, from 0 closed to 1 open.
		 */
		float onScreen;
		/**
		 * Drawers with isPeeking set are closed at the end of a gesture and keep
		 * onInterceptTouchEvent intercepting; closeDrawers clears the flag.
		 */
		boolean isPeeking;
		/**
		 * True once a drawer has settled fully open, and false once it has settled closed;
		 * findOpenDrawer and the saved state both rely on it.
		 */
		boolean knownOpen;

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			// The array holds one attribute, so layout_gravity is at index 0.
			TypedArray a = c.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_gravity });
			gravity = a.getInt(0, Gravity.NO_GRAVITY);
			a.recycle();
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(MarginLayoutParams source) {
			super(source);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}

	static class SavedState extends BaseSavedState {
		int openDrawerGravity = Gravity.NO_GRAVITY;
		int lockMode;

		SavedState(Parcel in) {
			super(in);
			// Reads in the same order that writeToParcel writes: gravity first, then lock mode.
			openDrawerGravity = in.readInt();
			lockMode = in.readInt();
		}

		SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(openDrawerGravity);
			dest.writeInt(lockMode);
		}

		/**
		 * Parcelable requires this public static CREATOR field in order to rebuild the state from
		 * a Parcel.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
	}
}
