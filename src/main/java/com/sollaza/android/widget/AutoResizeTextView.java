package com.sollaza.android.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A TextView that shrinks its text, down to 8sp, until it fits in the view's lines and, for a
 * fixed height, in that height. It grows back to the size it was given when the text fits again.
 */
public class AutoResizeTextView extends TextView {

	private float maxTextSize;

	public AutoResizeTextView(Context context) {
		this(context, null);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		maxTextSize = getTextSize();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
		boolean fixedHeight = getLayoutParams() != null && getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT;
		int height = fixedHeight ? bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom() : 0;
		if (width > 0 && maxTextSize > 0) {
			float minSize = 8 * getResources().getDisplayMetrics().scaledDensity;
			TextPaint paint = new TextPaint(getPaint());
			float size = maxTextSize;
			while (size > minSize && !fits(paint, size, width, height)) {
				size -= 1;
			}
			setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	private boolean fits(TextPaint paint, float size, int width, int height) {
		paint.setTextSize(size);
		StaticLayout layout = new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL,
				getLineSpacingMultiplier(), getLineSpacingExtra(), true);
		return layout.getLineCount() <= getMaxLines() && (height <= 0 || layout.getHeight() <= height);
	}
}
