/*
 * Extends the library AutoResizeTextView and reads two attributes from the AutoResizeTextViewFT
 * styleable at construction. A textStyle int goes to FontStyler when it is above 0. A textAllCaps
 * boolean is kept in mAutoSized and, when true, triggers TransformationUtils.applyAllCaps.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sollaza.android.util.TransformationUtils;
import com.sollaza.flighttrack.five.R;
import com.sollaza.flighttrack.utils.FontStyler;

public class AutoResizeTextView extends com.sollaza.android.widget.AutoResizeTextView {

	private boolean mAutoSized = false;

	public AutoResizeTextView(Context context) {
		super(context);
		readAttributes(context, null, 0);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs, defStyle);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoResizeTextViewFT, defStyle, 0);
		int fontValue = a.getInt(R.styleable.AutoResizeTextViewFT_textStyle, 0);
		mAutoSized = a.getBoolean(R.styleable.AutoResizeTextViewFT_textAllCaps, false);
		// Both values are copied into a local and a field before the array is recycled.
		a.recycle();

		if (fontValue > 0) {
			FontStyler.setFontStyle(this, fontValue);
		}

		if (mAutoSized) {
			TransformationUtils.applyAllCaps(this);
		}
	}
}
