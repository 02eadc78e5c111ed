/*
 * Connects the pager to accessibility services. It reports ViewPager's class name on events and
 * node info. It offers scroll-forward and scroll-backward actions based on the current item and
 * the adapter count, and carries out those actions by moving the current item one step. The checks
 * that decide which actions to offer are the same checks used when an action is performed, so an
 * offered action always succeeds.
 */
package com.sollaza.flighttrack.view;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {

    final ViewPager pager;

    PagerAccessibilityDelegate(ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(ViewPager.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());
        // The pager counts as scrollable only with two or more pages. A null adapter or a single
        // page is not scrollable.
        info.setScrollable(pager.adapter != null && pager.adapter.getCount() > 1);
        // Example with 3 pages: items 0 and 1 offer forward, and items 1 and 2 offer backward.
        // Item 1 offers both.
        if (pager.adapter != null && pager.currentItem >= 0 && pager.currentItem < pager.adapter.getCount() - 1) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        if (pager.adapter != null && pager.currentItem > 0 && pager.currentItem < pager.adapter.getCount()) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action,
                                                    Bundle args) {
        // The base delegate gets the first chance at every action. Only when it declines are the
        // scroll actions tried here.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }

        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD: {
                if (pager.adapter != null
                        && pager.currentItem >= 0
                        && pager.currentItem < (pager.adapter.getCount() - 1)) {
                    // Moves to the next page and reports the action as handled. When the bounds
                    // check fails, the case falls to return false instead.
                    pager.setCurrentItem(pager.currentItem + 1);
                    return true;
                }
            } return false;
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD: {
                if (pager.adapter != null
                        && pager.currentItem > 0
                        && pager.currentItem < (pager.adapter.getCount())) {
                    pager.setCurrentItem(pager.currentItem - 1);
                    return true;
                }
            } return false;
        }
        // Any action other than the two scroll actions is reported as unhandled.
        return false;
    }
}
