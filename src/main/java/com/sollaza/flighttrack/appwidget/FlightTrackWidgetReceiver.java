/*
 * Redraws every widget of FlightTrackWidgetProvider whenever a broadcast reaches it, ignoring the
 * intent's action and extras. The provider enables this receiver in onEnabled and resets it in
 * onDisabled. The views are built once from FlightTrackApp.getRelevantFlight and shared by all
 * ids.
 */
package com.sollaza.flighttrack.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.sollaza.android.Log;
import com.sollaza.flighttrack.app.FlightTrackApp;

public class FlightTrackWidgetReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.debug("FlightTrack widget just received an update.");

		RemoteViews views = AppWidgetViewFactory.createRemoteViews(context,
				((FlightTrackApp) context.getApplicationContext()).getRelevantFlight());

		// Update all of the current widgets
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, FlightTrackWidgetProvider.class);

		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		for (int widgetId : allWidgetIds) {
			appWidgetManager.updateAppWidget(widgetId, views);
		}
	}
}
