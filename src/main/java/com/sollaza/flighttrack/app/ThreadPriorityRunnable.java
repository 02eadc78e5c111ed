package com.sollaza.flighttrack.app;

final class ThreadPriorityRunnable implements Runnable {

    final FlightTrackApp app;

    ThreadPriorityRunnable(FlightTrackApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        // Lowers the current thread's priority before the database load and the sound copy, so they
        // compete less with the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        this.app.loadFlightsFromDb();
        FlightTrackApp.installNotificationSound(this.app);
    }

}
