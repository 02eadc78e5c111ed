/*
 * Passes both adapter change and adapter invalidation on to the pager's dataSetChanged, so the two
 * are handled the same way.
 */
package com.sollaza.flighttrack.view;

import android.database.DataSetObserver;

final class PagerDataObserver extends DataSetObserver {

    final ViewPager pager;

    PagerDataObserver(ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public final void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        pager.dataSetChanged();
    }

}
