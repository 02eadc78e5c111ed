/*
 * Counts the accessibility services that the system reports as enabled, across every feedback
 * type. It stores that count as text in the shared analytics data, which Analytics.init creates
 * just before it starts this task on its own thread. Any failure is only logged, including that
 * data not existing yet.
 */
package com.sollaza.flighttrack.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Process;
import android.view.accessibility.AccessibilityManager;

import com.sollaza.android.Log;

import java.util.HashSet;
import java.util.Set;

final class AccessibilityInfoTask implements Runnable {

	final Context context;

	AccessibilityInfoTask(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		try {
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			final int bitflags = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;
			AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
			// The set drops equal entries, so a service listed twice counts once. For example, two
			// distinct enabled services are stored as "2".
			Set<AccessibilityServiceInfo> accessibilityInfoSet = new HashSet<AccessibilityServiceInfo>();
			accessibilityInfoSet.addAll(accessibilityManager.getEnabledAccessibilityServiceList(bitflags));
			int totalNumberOfActiveAccessibilityServices = accessibilityInfoSet.size();
			Analytics.trackingData.accessibilityCount = totalNumberOfActiveAccessibilityServices + "";
		}
		catch (Throwable t) {
			Log.error("Getting accessibility info failed", t);
		}
	}
}
