// Stand-in for the com.analytics session agent: sessions and pages are tracked nowhere.
package com.analytics.session;

import android.content.Context;

public final class AnalyticsAgent {
	private AnalyticsAgent() {
	}

	public static void beginSession(Context context, String accountId) {
	}

	public static void trackPage(String page) {
	}

	public static void endSession(Context context) {
	}
}
