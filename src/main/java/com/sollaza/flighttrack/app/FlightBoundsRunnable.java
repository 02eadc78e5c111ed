/*
 * Frames the map around an airport. It picks a radius from TripDetailActivity.sZoomSteps, using
 * the airport's terminal count and whether the cards are minimized. It turns that radius into a
 * latitude/longitude box around the airport and moves the camera to fit the box.
 */
package com.sollaza.flighttrack.app;

import android.graphics.RectF;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

final class FlightBoundsRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final com.sollaza.flightlib.data.Airport airport;


    FlightBoundsRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity, com.sollaza.flightlib.data.Airport airport) {
        super();
        this.activity = activity;
        this.airport = airport;
        return;
    }

    @Override
    public final void run() {
        int minimized = 0;
        if (this.activity.getCardPosition() == com.sollaza.flighttrack.app.CardPosition.MINIMIZED) {
            minimized = 1;
        }
        // The row index is numTerminals − 1, clamped to the table: 0 or fewer terminals use row 0,
        // and a count beyond the last row uses the last row. The column is 1 when the cards are
        // MINIMIZED and 0 otherwise.
        float radius = com.sollaza.flighttrack.app.TripDetailActivity.sZoomSteps[Math.max(0, Math.min((com.sollaza.flighttrack.app.TripDetailActivity.sZoomSteps.length - 1), (this.airport.numTerminals - 1)))][minimized];
        double latitude = this.airport.getLatitude();
        double longitude = this.airport.getLongitude();
        // Bounding box of the given radius around the airport; 6378.1 is the Earth's radius in km
        double angularDistance = radius / 6378.10009765625;
        double latitudeRad = Math.toRadians(latitude);
        double longitudeRad = Math.toRadians(longitude);
        double minLatitudeRad = latitudeRad - angularDistance;
        // The longitude spread is divided by cos(latitude), so it widens away from the equator
        // because meridians converge toward the poles.
        double deltaLongitude = Math.abs(Math.asin(Math.sin(radius / 6378.10009765625) / Math.cos(latitudeRad)));
        double minLongitudeRad = longitudeRad - deltaLongitude;
        double wrappedMinLongitude = minLongitudeRad < -180.0 ? minLongitudeRad + 6.283185307179586 : minLongitudeRad;
        double maxLongitudeRad = longitudeRad + deltaLongitude;
        double wrappedMaxLongitude = maxLongitudeRad > 180.0 ? maxLongitudeRad - 6.283185307179586 : maxLongitudeRad;
        // The latitude bounds are the centre latitude plus and minus the angular distance,
        // converted back to degrees.
        double maxLatitude = Math.toDegrees(latitudeRad + angularDistance);
        double minLatitude = Math.toDegrees(minLatitudeRad);
        double minLongitude = Math.toDegrees(wrappedMinLongitude);
        double maxLongitude = Math.toDegrees(wrappedMaxLongitude);
        // The RectF keeps longitude on x and latitude on y, with top as the larger latitude.
        // LatLngBounds then takes the south-west corner (bottom, left) and the north-east corner
        // (top, right).
        RectF rect = new RectF((float) minLongitude, (float) maxLatitude, (float) maxLongitude, (float) minLatitude);
        LatLngBounds bounds = new LatLngBounds(new LatLng(rect.bottom, rect.left), new LatLng(rect.top, rect.right));
        com.sollaza.flightlib.maps.MapCameraUtils.moveToBounds(this.activity.googleMap, bounds);
        return;
    }
}
