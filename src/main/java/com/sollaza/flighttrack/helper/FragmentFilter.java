package com.sollaza.flighttrack.helper;

import android.support.v4.app.Fragment;

/**
 * Implement this interface if your activity wants to filter what fragments get shown
 *
 */
public interface FragmentFilter {

  /**
   * Returning false makes canShowFragment refuse this fragment.
   */
  boolean allowsFragment(Fragment fragment);

}
