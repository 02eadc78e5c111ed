// Stand-in for Crashlytics' CrashlyticsCore: custom keys for crash reports, which are not sent.
package com.crashlytics.android.core;

public class CrashlyticsCore {
	public void setString(String key, String value) {
	}

	public void setInt(String key, int value) {
	}
}
