package com.sollaza.flighttrack.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * An adapter for a menu holding a single cancel item.
 */
public final class CancelAdapter extends MenuAdapter {
    /**
     * The cancel menu item content.
     */
    public static int cancelLabel = android.R.string.cancel;


    /**
     * Constructor.
     * @param context context to create adapter in
     */
    public CancelAdapter(Context context) {
        super(context);

        // This replaces the list built by MenuAdapter, so the menu holds only the cancel item,
        // even when info is enabled.
        items = new ArrayList<MenuEntry>();
        items.add(new MenuEntry(cancelLabel));
    }


}
