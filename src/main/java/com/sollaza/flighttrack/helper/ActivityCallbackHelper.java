package com.sollaza.flighttrack.helper;

import android.app.Activity;

/**
 * Some common methods to handle events
 */
public final class ActivityCallbackHelper {

  /**
   * Handle the case when the activity is shown to the user.
   */
  public static void notifyShown(Activity activity) {
    // Null activities and activities not implementing ActivityCallbacks are silently ignored; the
    // same applies to notifyHidden.
    if (activity != null && activity instanceof ActivityCallbacks) {
      ((ActivityCallbacks) activity).onShown();
    }
  }

  /**
   * Handle the case when the activity is hidden to the user.
   */
  public static void notifyHidden(Activity activity) {
    if (activity != null && activity instanceof ActivityCallbacks) {
      ((ActivityCallbacks) activity).onHidden();
    }
  }

}
