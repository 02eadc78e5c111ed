package com.sollaza.flighttrack.helper;

/**
 * Lets an activity apply action bar changes itself and report whether they succeeded.
 */
public interface ActionBarCallbacks {

  boolean setTitle2(CharSequence newActionTitle);

  boolean setNavigationMode2(int mode);

  boolean setDisplayOptions2(int options);
}
