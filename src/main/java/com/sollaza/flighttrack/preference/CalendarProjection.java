/*
 * Lists the four calendar columns queried for the picker; their order fixes the indexes the
 * adapter and preference read.
 */
package com.sollaza.flighttrack.preference;

import android.provider.CalendarContract.Calendars;

public final class CalendarProjection {

    //@formatter:off
    public static final String[] PROJECTION = new String[] {
            Calendars._ID, 
            Calendars.ACCOUNT_NAME,
            Calendars.CALENDAR_DISPLAY_NAME,
            Calendars.CALENDAR_COLOR
    };
    //@formatter:on
    
}
