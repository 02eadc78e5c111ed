/*
 * Calls FlightWallpaper.refresh for every broadcast it receives. FlightWallpaper registers it for
 * the refreshed-flights action in onCreate and unregisters it in onDestroy.
 */
package com.sollaza.flighttrack.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {

    final FlightWallpaper wallpaper;

    RefreshReceiver(FlightWallpaper wallpaper) {
        super();
        this.wallpaper = wallpaper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        wallpaper.refresh();
    }
}
