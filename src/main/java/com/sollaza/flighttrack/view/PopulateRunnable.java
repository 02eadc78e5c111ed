/*
 * Deferred task that first ends the pager's current scroll and then repopulates it, in that order.
 */
package com.sollaza.flighttrack.view;

final class PopulateRunnable implements Runnable {

    final ViewPager pager;

    PopulateRunnable(ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public final void run() {
        pager.endScroll();
        pager.populate();
    }
}
