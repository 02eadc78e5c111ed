/*
 * A callback whose only action is to refresh the analytics device ID; it keeps the app it was
 * constructed with.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.android.util.SimpleCallback;
import com.sollaza.flighttrack.utils.Analytics;

final class AppLifecycleListener implements SimpleCallback {

    final FlightTrackApp app;

    AppLifecycleListener(FlightTrackApp app) {
        this.app = app;
    }

    @Override
    public final void onCallback() {
        Analytics.refreshDeviceId();
    }

}
