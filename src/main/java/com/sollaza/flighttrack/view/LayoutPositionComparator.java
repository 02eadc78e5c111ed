/*
 * Sorts pager child views so that non-decor views come first, by ascending position, and decor
 * views come last. Every view must carry ViewPager.LayoutParams, or the cast throws.
 */
package com.sollaza.flighttrack.view;

import android.view.View;

import java.util.Comparator;

final class LayoutPositionComparator implements Comparator<View> {

    @Override
    public final int compare(View lhs, View rhs) {
        final ViewPager.LayoutParams llp = (ViewPager.LayoutParams) lhs.getLayoutParams();
        final ViewPager.LayoutParams rlp = (ViewPager.LayoutParams) rhs.getLayoutParams();
        if (llp.isDecor != rlp.isDecor)
            return llp.isDecor ? 1 : -1;
        return llp.position - rlp.position;
    }
}
