/*
 * An empty public interface that declares no methods or constants.
 */
package com.sollaza.android.widget;

public interface SelectionListener {
}
