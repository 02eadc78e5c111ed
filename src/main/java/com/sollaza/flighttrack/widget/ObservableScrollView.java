/*
 * ScrollView that keeps a Marker handed to setScrollListener, which replaces any earlier one. It
 * has no constructor that takes only a context, so it is built only with attributes, as from a
 * layout file.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

	private Marker scrollListener = null;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollListener(Marker cb) {
		scrollListener = cb;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
