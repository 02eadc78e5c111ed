package com.sollaza.flighttrack.helper;

import android.app.Activity;

/**
 * Some common methods to handle action bars
 */
public final class ActionBarHelper {

  /**
   * Will set the action bar title
   *
   * @return true if title was set successfully, false if it was not
   */
  public static boolean setActionTitle(Activity activity, CharSequence newActionTitle) {
    // An ActionBarCallbacks activity reports its own result. Any other non-null activity always
    // returns true, and a null activity returns false.
    boolean result = false;
    if (activity != null) {
      if (activity instanceof ActionBarCallbacks) {
        result = ((ActionBarCallbacks) activity).trySetTitle(newActionTitle);
      }
      else {
        // The platform action bar is used directly, so getActionBar() must not return null here.
        activity.getActionBar().setTitle(newActionTitle);
        result = true;
      }
    }
    return result;
  }

  /**
   * Will set the action bar title
   *
   * @param newActionTitle String resource id for the new title
   * @return true if title was set successfully, false if it was not
   */
  public static boolean setActionTitle(Activity activity, int newActionTitle) {
    boolean result = false;
    if (activity != null) {
      // The resource id is resolved only for a non-null activity; otherwise this returns false.
      String title = activity.getString(newActionTitle);
      result = setActionTitle(activity, title);
    }
    return result;
  }

  /**
   * Will set the action bar navigation mode
   *
   * @param mode One of {@link android.app.ActionBar#NAVIGATION_MODE_STANDARD},
   *             {@link android.app.ActionBar#NAVIGATION_MODE_LIST},
   *             or {@link android.app.ActionBar#NAVIGATION_MODE_TABS}.
   * @return true if navigation mode was set successfully, false if it was not
   */
  public static boolean setActionNavigationMode(Activity activity, int mode) {
    // Dispatches the same way as setActionTitle: the callback result, or true after setting the
    // platform action bar.
    boolean result = false;
    if (activity != null) {
      if (activity instanceof ActionBarCallbacks) {
        result = ((ActionBarCallbacks) activity).trySetNavigationMode(mode);
      }
      else {
        activity.getActionBar().setNavigationMode(mode);
        result = true;
      }
    }
    return result;
  }

  /**
   * Will set the action bar display options
   *
   * @param options A combination of the bits defined by the DISPLAY_ constants
   *                defined in {@link android.app.ActionBar}.
   * @return true if display options were set successfully, false if they were not
   */
  public static boolean setActionDisplayOptions(Activity activity, int options) {
    // Dispatches the same way as setActionTitle; options are passed through unchanged.
    boolean result = false;
    if (activity != null) {
      if (activity instanceof ActionBarCallbacks) {
        result = ((ActionBarCallbacks) activity).trySetDisplayOptions(options);
      }
      else {
        activity.getActionBar().setDisplayOptions(options);
        result = true;
      }
    }
    return result;
  }

}
