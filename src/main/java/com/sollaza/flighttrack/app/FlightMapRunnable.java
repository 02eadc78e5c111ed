/*
 * Selects a flight's marker and moves the map camera to that flight. The move is animated or
 * instant, as chosen at construction.
 */
package com.sollaza.flighttrack.app;

final class FlightMapRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final com.sollaza.flightlib.data.Flight flight;
    /**
     * True runs the animated move; false jumps the camera without animation.
     */
    final boolean animated;


    FlightMapRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity, com.sollaza.flightlib.data.Flight flight, boolean animated) {
        super();
        this.activity = activity;
        this.flight = flight;
        this.animated = animated;
        return;
    }

    @Override
    public final void run() {
        // The marker is selected first, whichever camera move follows.
        this.activity.markerManager.selectFlight(this.flight);
        // Only the animated move is given cameraListener. Both moves read the app-wide online
        // flag, which requires the application to be a FlightTrackApp.
        if (this.animated) {
            com.sollaza.flightlib.maps.MapCameraUtils.moveToFlight(this.activity.googleMap, this.flight, ((com.sollaza.flighttrack.app.FlightTrackApp) this.activity.getApplication()).online, this.activity.cameraListener);
        } else {
            com.sollaza.flightlib.maps.MapCameraUtils.moveToFlightInstant(this.activity.googleMap, this.flight, ((com.sollaza.flighttrack.app.FlightTrackApp) this.activity.getApplication()).online);
        }
        return;
    }
}
