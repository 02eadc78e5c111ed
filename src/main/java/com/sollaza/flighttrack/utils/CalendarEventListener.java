/*
 * Callback through which CalendarEventMaker tells its fragment the event has been handled.
 */
package com.sollaza.flighttrack.utils;

public interface CalendarEventListener {
	public void onEventReady();
}
