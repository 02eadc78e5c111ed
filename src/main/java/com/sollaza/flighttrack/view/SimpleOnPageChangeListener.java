/*
 * Empty implementation of each OnPageChangeListener callback, so subclasses override only the
 * callbacks they need.
 */
package com.sollaza.flighttrack.view;

public class SimpleOnPageChangeListener implements OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
