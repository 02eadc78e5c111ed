// Stand-in for the Crashlytics kit: keys set on it go nowhere, since no crash reports are sent.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
	private static Crashlytics instance;
	public final CrashlyticsCore core = new CrashlyticsCore();

	public Crashlytics() {
		instance = this;
	}

	public static Crashlytics getInstance() {
		return instance;
	}
}
