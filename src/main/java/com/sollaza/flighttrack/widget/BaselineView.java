/*
 * Reports a baseline at its top, middle or bottom, so baseline-aligning parents can line other
 * views up with it. The position comes from the baselinePosition XML attribute or from
 * setBaselinePosition.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.sollaza.flighttrack.five.R;

public class BaselineView extends View {

	/**
	 * 0: Top
	 * 1: Center
	 * 2: Bottom
	 */
	private int mBaselinePosition = 0;

	public BaselineView(Context context) {
		super(context);
		readAttributes(context, null, 0);
	}

	public BaselineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0);
	}

	public BaselineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs, defStyle);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
		// Without attrs, the default of 0, the top, is kept.
		if (attrs != null) {
			// Reads baselinePosition from the BaselineView styleable.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaselineView, defStyle, 0);
			mBaselinePosition = a.getInt(R.styleable.BaselineView_baselinePosition, mBaselinePosition);

			a.recycle();
		}
	}

	@Override
	public int getBaseline() {
		int value = 0;
		// Any value other than 1 or 2 reports 0; for 1 the half height rounds down, so a 45px view
		// gives 22.
		switch (mBaselinePosition) {
		case 0:
			value = 0;
			break;
		case 1:
			value = getHeight() / 2;
			break;
		case 2:
			value = getHeight();
			break;
		}
		return value;
	}

	public int getBaselinePosition() {
		return mBaselinePosition;
	}

	public void setBaselinePosition(int position) {
		if (mBaselinePosition != position) {
			mBaselinePosition = position;
			// The baseline feeds the parent's alignment, so a new layout pass is requested.
			requestLayout();
		}
	}
}
