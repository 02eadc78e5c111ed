// Stand-in for the com.analytics event tracker: events are marked nowhere.
package com.analytics.events;

public final class EventTracker {
	private EventTracker() {
	}

	public static void markEvent(String event) {
	}
}
