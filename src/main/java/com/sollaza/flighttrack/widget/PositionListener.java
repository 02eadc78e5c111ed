package com.sollaza.flighttrack.widget;

/**
 * Told the page margins a WidthAdjustingViewPager settles on when its width changes.
 */
public interface PositionListener {

	/**
	 * @param halfMargin Half of the pages' margin, the padding each page is given.
	 * @param pageMargin The pager's page margin, already negated.
	 */
	public void onPageMarginsChanged(int halfMargin, int pageMargin);
}
