package com.sollaza.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells a callback each time the app comes to the foreground, that is when an activity starts
 * while none of the app's activities was started.
 */
public final class AppLifecycle {

	public static void register(Application app, final SimpleCallback onForeground) {
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			private int started;

			@Override
			public void onActivityStarted(Activity activity) {
				if (started++ == 0) {
					onForeground.onCallback();
				}
			}

			@Override
			public void onActivityStopped(Activity activity) {
				started--;
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}
}
