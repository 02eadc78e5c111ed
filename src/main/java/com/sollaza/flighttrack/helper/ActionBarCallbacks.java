/*
 * Activity hooks that ActionBarHelper calls instead of changing the action bar directly.
 */
package com.sollaza.flighttrack.helper;

public interface ActionBarCallbacks {

  boolean trySetTitle(CharSequence newActionTitle);

  boolean trySetNavigationMode(int mode);

  boolean trySetDisplayOptions(int options);
}
