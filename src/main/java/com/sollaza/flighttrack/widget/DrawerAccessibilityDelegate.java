/*
 * Accessibility delegate for TripDrawerLayout that hides content covered by an open drawer from
 * accessibility services. When it builds the host's node, it copies the superclass's node
 * properties without the children, then adds only the children that pass hasOtherOpenDrawer. It
 * also drops accessibility events from any child other than the open drawer. Both paths call the
 * layout's findOpenDrawer each time.
 */
package com.sollaza.flighttrack.widget;

import android.graphics.Rect;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * The same Rect is reused for both bounds copies, so building a node allocates no new Rect.
     */
    private final Rect tempRect = new Rect();
    final TripDrawerLayout drawerLayout;

    DrawerAccessibilityDelegate(TripDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The superclass fills a separate copy, so its full child list never reaches info; only
        // the chosen properties are copied over below.
        final AccessibilityNodeInfoCompat superNode = AccessibilityNodeInfoCompat.obtain(info);
        super.onInitializeAccessibilityNodeInfo(host, superNode);

        info.setSource(host);

        final ViewParent parent = ViewCompat.getParentForAccessibility(host);
        if (parent instanceof View) {
            info.setParent((View) parent);
        }

        // Copy the properties filled in by the superclass, without its children.
        Rect rect = tempRect;
        superNode.getBoundsInParent(rect);
        info.setBoundsInParent(rect);
        superNode.getBoundsInScreen(rect);
        info.setBoundsInScreen(rect);

        info.setVisibleToUser(superNode.isVisibleToUser());
        info.setPackageName(superNode.getPackageName());
        info.setClassName(superNode.getClassName());
        info.setContentDescription(superNode.getContentDescription());
        info.setEnabled(superNode.isEnabled());
        info.setClickable(superNode.isClickable());
        info.setFocusable(superNode.isFocusable());
        info.setFocused(superNode.isFocused());
        info.setAccessibilityFocused(superNode.isAccessibilityFocused());
        info.setSelected(superNode.isSelected());
        info.setLongClickable(superNode.isLongClickable());
        info.addAction(superNode.getActions());

        // The obtained copy goes back to the pool once its values have been read.
        superNode.recycle();

        // Add only the children that are not hidden by an open drawer.
        addChildrenForAccessibility(info, (ViewGroup) host);
    }

    /**
     * A child with AUTO importance is switched to YES on the child itself and then added, and a
     * YES child is added. A NO child is skipped, but if it is a ViewGroup it is searched
     * recursively so that its descendants can still be added.
     */
    private void addChildrenForAccessibility(AccessibilityNodeInfoCompat info, ViewGroup v) {
        final int childCount = v.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = v.getChildAt(i);
            if (!hasOtherOpenDrawer(child)) {
                switch (ViewCompat.getImportantForAccessibility(child)) {
                    case ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO:
                        ViewCompat.setImportantForAccessibility(child,
                                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        // fall through
                    case ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES:
                        info.addChild(child);
                        break;
                    case ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO:
                        if (child instanceof ViewGroup) {
                            addChildrenForAccessibility(info, (ViewGroup) child);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Returning false stops the event from travelling up to the parent.
        return !hasOtherOpenDrawer(child) &&
                super.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * With no drawer open this is false for every child, so nothing is filtered; with a drawer
     * open, only that drawer passes.
     */
    private boolean hasOtherOpenDrawer(View child) {
        final View openDrawer = drawerLayout.findOpenDrawer();
        return openDrawer != null && openDrawer != child;
    }
}
