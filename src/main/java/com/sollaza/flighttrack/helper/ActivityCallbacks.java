/*
 * Activity hooks that ActivityCallbackHelper calls when the activity is shown or hidden.
 */
package com.sollaza.flighttrack.helper;

public interface ActivityCallbacks {
  void onShown();
  void onHidden();
}
