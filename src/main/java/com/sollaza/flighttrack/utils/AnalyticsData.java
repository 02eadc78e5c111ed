/*
 * Holds the values that Analytics copies onto every hit. Analytics writes most fields directly,
 * the constructor fills the device ID and app type, and the trip count arrives through the
 * TripDatabase listener that the constructor registers.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;

import com.sollaza.android.util.AndroidUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.TripCountListener;
import com.sollaza.flighttrack.data.TripDatabase;

public final class AnalyticsData implements TripCountListener {

	String sessionCount;

	String deviceId;

	String userId;

	String appVersion;

	String pageName;

	String orientation;

	String appType;

	String accessibilityCount;

	AnalyticsData(Context context) {
		deviceId = AndroidUtils.getDeviceId();
		if (deviceId == null) {
			deviceId = "";
		}

		// A true portrait_only resource selects the tablet type string.
		appType = context.getResources().getBoolean(R.bool.portrait_only) ? "app.tablet.android"
				: "app.phone.android";
		TripDatabase.addListener(this);
	}

	@Override
	public void onTripCountChanged(int count) {
		sessionCount = String.valueOf(count);
	}
}
