/*
 * Widget named like the platform TextView, so code in this package that writes TextView gets this
 * class. Construction applies an optional font style and all-caps formatting from layout
 * attributes.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sollaza.android.util.TransformationUtils;
import com.sollaza.flighttrack.five.R;
import com.sollaza.flighttrack.utils.FontStyler;

public class TextView extends android.widget.TextView {

	private boolean useCustomFont = false;

	public TextView(Context context) {
		super(context);
		initAttributes(context, null, 0);
	}

	public TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public TextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyle, 0);
		// The style id at index 1 drives the font, with 0 meaning none, while the boolean at index
		// 0 only gates the all-caps call. The font step is skipped in the layout editor.
		int styleId = a.getInt(1, 0);
		useCustomFont = a.getBoolean(0, false);
		a.recycle();

		if (styleId > 0 && !isInEditMode()) {
			FontStyler.setFontStyle(this, styleId);
		}
		if (useCustomFont) {
			// Apply all caps formatting
			TransformationUtils.applyAllCaps(this);
		}
	}

}
