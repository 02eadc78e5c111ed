/*
 * Caches the views of one row, including the left and right panels that the travatar listeners
 * show and hide, with the owning FlightListAdapter.
 */
package com.sollaza.flighttrack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Cache of commonly used views for fast rendering.
 */
public final class RowViewHolder {

  public ImageView icon;
  public TextView label;
  public TextView value;
  public View separator;
  public View footer;
  public NetworkImageView photo;
  public LinearLayout container;
  public View leftPanel;
  public View rightPanel;

  /**
   * The adapter that this holder's row belongs to.
   */
  final FlightListAdapter adapter;

  protected RowViewHolder(FlightListAdapter a) {
    adapter = a;
  }

}
