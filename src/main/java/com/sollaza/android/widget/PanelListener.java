package com.sollaza.android.widget;

/**
 * Listener for notifying of events related to the {@link Panel} widget
 *
 */
public interface PanelListener {
}
