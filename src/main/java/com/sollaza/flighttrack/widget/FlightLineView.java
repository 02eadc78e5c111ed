/*
 * Hosts one content child inside a horizontal scroller and drives its scroll position from a
 * connected ViewPager. setFlights creates or reuses the child and hands it the flights.
 * onPageScrolled and syncToViewPager ask the child for an x position and scroll there, and the
 * settled page is forwarded through setActivePosition. XML attributes are read once into a style
 * map keyed by attribute index, which is passed to the child only when it is created, so
 * attributes must be applied before the first setFlights. Touch events go only to the swipe
 * detector, and pageMargin stays -1 until an attribute, the pager or setPageMargin supplies it.
 */
package com.sollaza.flighttrack.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.five.R;
import com.sollaza.flighttrack.utils.PrimitiveValueMap;
import com.sollaza.flighttrack.view.ViewPager;

import java.util.ArrayList;

/**
 * Horizontal scroller hosting one FlightLineContentView, kept in step with a connected ViewPager.
 */
public class FlightLineView extends HorizontalScrollView {

	FlightLineContentView flightsContainer;
	ViewPager viewPager;

	private SwipeListener scrollListener;
	private SwipeGestureDetector gestureDetector;
	private PrimitiveValueMap lineStyle;

	int pageMargin = -1;

	public FlightLineView(Context context) {
		super(context);
		scrollListener = new FlightLineGestureListener(this);
		setupGestures(context);
	}

	public FlightLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scrollListener = new FlightLineGestureListener(this);
		setupGestures(context);
		applyAttributes(context, attrs);
	}

	public FlightLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scrollListener = new FlightLineGestureListener(this);
		setupGestures(context);
		applyAttributes(context, attrs);
	}

	/**
	 * Requires setFlights to have run and layout params to exist, since both are dereferenced. It
	 * moves the top edge so the bottom stays fixed, then measures and lays out the child
	 * immediately rather than waiting for a layout pass. For example, height 120 with 10px top and
	 * bottom padding gives the child exactly 100px.
	 */
	public void setLineHeight(float height) {
		getLayoutParams().height = (int) height;
		setTop(getBottom() - (int) height);

		int desiredHeight = ((int) height) - getPaddingTop()
				- getPaddingBottom();
		final int childWidthSpec = MeasureSpec.makeMeasureSpec(
				LayoutParams.MATCH_PARENT, MeasureSpec.UNSPECIFIED);
		final int childHeightSpec = MeasureSpec.makeMeasureSpec(desiredHeight,
				MeasureSpec.EXACTLY);
		flightsContainer.measure(childWidthSpec, childHeightSpec);
		flightsContainer.layout(getPaddingLeft(), getPaddingTop(),
				getPaddingLeft() + flightsContainer.getMeasuredWidth(),
				getPaddingTop() + flightsContainer.getMeasuredHeight());

		invalidate();
	}

	/**
	 * Reads the current bounds, so it reflects the top edge moved by setLineHeight.
	 */
	public float getLineHeight() {
		return getBottom() - getTop();
	}

	private void setupGestures(Context context) {
		gestureDetector = new SwipeGestureDetector(context, scrollListener);
	}

	/**
	 * Each value is stored under the same index it is read from, and -1 marks a dimension that the
	 * XML did not set.
	 */
	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.FlightLineView);

		lineStyle = new PrimitiveValueMap();
		lineStyle.putInt(1, a.getColor(1, 0xfff3f3f3));
		lineStyle.putInt(2, a.getColor(2, 0x4df3f3f3));
		lineStyle.putInt(3, a.getColor(3, 0xff9a9a9a));
		lineStyle.putInt(4, a.getColor(4, 0x4d9a9a9a));
		lineStyle.storeInt(5, a.getDimensionPixelSize(5, -1));
		lineStyle.storeInt(8, a.getDimensionPixelSize(8, -1));
		lineStyle.putFloat(9, a.getDimension(9, -1));
		lineStyle.storeInt(11, a.getDimensionPixelSize(11, -1));
		// Kept in a field as well so that setConnectedViewPager can tell, through the -1 sentinel,
		// whether the attribute was given.
		pageMargin = a.getDimensionPixelSize(10, -1);
		lineStyle.storeInt(10, pageMargin);

		lineStyle.putFloat(6, a.getDimension(6, -1));
		lineStyle.storeInt(7, a.getDimensionPixelSize(7, -1));

		lineStyle.put(0, Boolean.valueOf(a.getBoolean(0, true)));

		lineStyle.put(12, a.getDrawable(12));

		a.recycle();
	}

	@SuppressLint("NewApi")
	public void setFlights(ArrayList<Flight> flights) {
		// An existing FlightLineContentView child is reused. Any other child is removed and replaced.
		flightsContainer = null;

		// Reuse an existing flight view, or remove whatever else is there
		if (getChildCount() > 0) {
			View view = getChildAt(0);
			if (view instanceof FlightLineContentView) {
				flightsContainer = (FlightLineContentView) view;
			}
			else {
				removeAllViews();
			}
		}

		// If there is no flight view, set one up
		if (flightsContainer == null) {
			// lineStyle is null only after the one-argument constructor, which never calls
			// applyAttributes.
			if (lineStyle != null) {
				flightsContainer = new FlightLineContentView(getContext(), lineStyle);
			}
			else {
				flightsContainer = new FlightLineContentView(getContext());
			}
			// Wrap-content width lets the child grow wider than the scroller so there is something
			// to scroll, while the height follows the scroller.
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			flightsContainer.setLayoutParams(params);

			addView(flightsContainer);
		}

		flightsContainer.setFlights(flights);

		// The child's content changed, so its measured width must be recomputed before scroll
		// positions are meaningful.
		requestLayout();
	}

	public void setConnectedViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;

		// The pager's margin is used only when neither the XML attribute nor an earlier
		// setPageMargin set one, and the pager must be non-null in that case.
		if (pageMargin == -1) {
			pageMargin = this.viewPager.getPageMargin();
		}
	}

	/*
	 * Stores the new page margin and passes the container width and margin on to the flight container.
	 */
	public final void setPageMargin(int containerWidth, int pageMargin) {
		// The margin is stored even when there is no child yet, but setFlights does not forward it
		// later, so this must be called again after the child exists.
		this.pageMargin = pageMargin;
		if (flightsContainer != null) {
			flightsContainer.setScrollAndGap(containerWidth, pageMargin);
		}
	}

	/*
	 * Scrolls to the position of the connected view pager's current item.
	 */
	public final void syncToViewPager() {
		if (viewPager == null || flightsContainer == null) {
			return;
		}

		// Uses offset 0, so the view jumps straight to the resting position of the current page
		// and marks it active.
		int index = viewPager.getCurrentItem();
		int x = flightsContainer.getPositionX(index, 0);

		scrollTo(x, 0);
		setActivePosition(index);
	}

	public final void onPageScrolled(int position, float positionOffset) {
		if (flightsContainer == null) {
			return;
		}

		int scrollTo = flightsContainer.getPositionX(position, positionOffset);
		scrollTo(scrollTo, 0);
		// The active page changes only when the pager has settled exactly on a position; mid-swipe
		// offsets only scroll.
		if (positionOffset == 0) {
			setActivePosition(position);
		}
	}

	public void setActivePosition(int pos) {
		if (flightsContainer != null) {
			flightsContainer.setActivePosition(pos);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The scroller's own touch handling is not called, so the swipe detector alone decides
		// what a touch does.
		return gestureDetector.onTouchEvent(ev);
	}

	/**
	 * Returns 0 until setFlights has created the child.
	 */
	public int getDefaultHeight() {
		if (flightsContainer != null) {
			return flightsContainer.getDefaultHeight() + getPaddingTop()
					+ getPaddingBottom();
		}
		else {
			return 0;
		}
	}

	enum ComponentType {

		PADDING,
		AIRPORT,
		FLIGHT
	}
}
