package com.sollaza.flighttrack.fragment;

import android.graphics.Rect;

/**
 * Anything that can be hosting the map fragment must implement this interface.
 */
public interface MapHost {
  /**
   * Called only when the loading state changes.
   */
  public void setLoadingState(boolean isLoading);

  public void hideOverlay();

  /**
   * May return null, in which case callers use the whole view.
   */
  public Rect getMapBounds();

}
