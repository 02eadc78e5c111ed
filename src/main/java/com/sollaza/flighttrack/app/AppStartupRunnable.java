/*
 * Startup work that registers for push with the server, passing -1 where sign-in passes the site
 * and user IDs, then loads data from the database and saves it to disk.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.flighttrack.notifications.PushRegistrationServerManager;

final class AppStartupRunnable implements Runnable {

    final FlightTrackApp app;

    AppStartupRunnable(FlightTrackApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        final PushRegistrationServerManager manager = PushRegistrationServerManager.prefs(this.app);
        manager.updateUserAndRegister(-1, -1L);
        this.app.populateFromDatabase();
        this.app.saveToDisk();
    }

}
