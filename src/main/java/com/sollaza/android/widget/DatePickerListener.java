/*
 * Declares no methods, so an implementing class needs nothing.
 */
package com.sollaza.android.widget;

public interface DatePickerListener
{
}
