/*
 * Callbacks a pager uses to report scroll progress, page selection and scroll-state changes.
 */
package com.sollaza.flighttrack.view;

 public interface OnPageChangeListener {
    public void onPageScrolled(int position, float positionOffset);
    public void onPageSelected(int position);
    public void onPageScrollStateChanged(int state);
}
