package com.sollaza.flighttrack.adapter;

/**
 * A data class for a content of menu item.
 */
public final class MenuEntry {
    /** Resource of label. */
    public int labelRes;


    /**
     * Constructor.
     * @param labelRes Resource of a label
     */
    public MenuEntry(int labelRes) {
        // The label is a string resource id, used both as row text and as item id.
        this.labelRes = labelRes;
    }
}
