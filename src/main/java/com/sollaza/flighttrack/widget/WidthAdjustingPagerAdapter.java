package com.sollaza.flighttrack.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * The adapter a WidthAdjustingViewPager requires: it gives each page its width, keeps the half
 * margin the pages pad their content by, and hands out the live fragment of a page.
 */
public abstract class WidthAdjustingPagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    /**
     * Half of the margin the pager cuts off the pages; set before the pages are laid out.
     */
    protected int pagePadding;

    public WidthAdjustingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages span the whole width; the pager's negative margin makes them overlap.
     */
    public int getPageWidth(int position, int currentItem, int availableWidth) {
        return availableWidth;
    }

    public void setPagePadding(int padding) {
        pagePadding = padding;
    }

    /**
     * The fragment shown at the position, or null while the pager holds none there.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
