package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Sometimes you want to listen to changes in the layout of the content view of a fragment.  This allows you to set a
 * listener to the fragment, and it handles adding and removing it from the view tree observers of the content view
 * for the Fragment.
 */
public abstract class GlobalLayoutFragment extends Fragment {
    /**
     * Kept even while no view exists, and registered in onViewCreated.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Only one listener is registered at a time; null just removes the current one.
     */
    public final void setGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The old listener is removed before the new one is added, so it never fires twice.
        if (globalLayoutListener != null && getView() != null) {
            getView().getViewTreeObserver()
                    .removeGlobalOnLayoutListener(globalLayoutListener);
        }

        globalLayoutListener = listener;

        // Without a view the listener is only stored until onViewCreated.
        if (globalLayoutListener != null && getView() != null) {
            getView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Final, so subclasses cannot skip registering a listener that was set before the view
     * existed.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (globalLayoutListener != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Return the content view, which will listen for changes and fire the listener.
     */
    public abstract View getContentView();

    /**
     * The view the fold lines its top half up with; null when the fragment has no header.
     */
    public View getHeaderView() {
        return null;
    }
}
