/*
 * Fits a terminal's SVG to its view just before the next draw, removing itself first so it runs
 * only once.
 */
package com.sollaza.flighttrack.adapter;

import android.view.ViewTreeObserver;

final class SvgPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final TerminalRowsHolder holder;
	final int index;

	SvgPreDrawListener(TerminalRowsHolder holder, int index) {
		this.holder = holder;
		this.index = index;
	}

	@Override
	public boolean onPreDraw() {
		holder.svgViews[index].getViewTreeObserver().removeOnPreDrawListener(this);
		holder.svgViews[index].fitToView();
		// Returning false cancels this drawing pass, so the unfitted picture is not drawn.
		return false;
	}
}
