package com.sollaza.flighttrack.helper;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Some common methods to handle fragments
 *
 */
public final class FragmentHelper {

  /**
   * Tells you whether a Fragment can be shown in the given activity
   */
  public static boolean canShowFragment(Activity activity, Fragment fragment) {
    // Allows every fragment unless the activity is a FragmentFilter. A null activity also allows
    // it, since instanceof is false for null.
    boolean result = (!(activity instanceof FragmentFilter)) || (((FragmentFilter) activity).allowsFragment(fragment));
    return result;
  }

}
