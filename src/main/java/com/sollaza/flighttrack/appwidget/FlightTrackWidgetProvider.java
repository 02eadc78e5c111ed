/*
 * Reacts to widget lifecycle and size events and keeps widgets redrawn. onEnabled turns on
 * FlightTrackWidgetReceiver and asks FlightTrackApp to schedule the next update, while onDisabled
 * resets that receiver and stops OrientationChangeService. onUpdate starts that service and draws
 * the given widgets, and onAppWidgetOptionsChanged stores the reported size in preferences that
 * AppWidgetViewFactory reads. The service redraws every widget on a configuration change, and each
 * path builds its views from FlightTrackApp.getRelevantFlight.
 */
package com.sollaza.flighttrack.appwidget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sollaza.android.Log;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;

public class FlightTrackWidgetProvider extends AppWidgetProvider {
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);

		Log.debug("FlightTrack widgets have been enabled.");

		PackageManager pm = context.getPackageManager();
		// The receiver is enabled here so it gets update broadcasts while widgets exist.
		// DONT_KILL_APP keeps the running process alive through the change.
		pm.setComponentEnabledSetting(new ComponentName(context, FlightTrackWidgetReceiver.class),
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

		((FlightTrackApp) context.getApplicationContext()).scheduleNextUpdate();
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);

		Log.debug("FlightTrack widgets have been disabled.");

		PackageManager pm = context.getPackageManager();
		// DEFAULT restores the enabled state the manifest declares for the receiver, rather than
		// forcing a value.
		pm.setComponentEnabledSetting(new ComponentName(context, FlightTrackWidgetReceiver.class),
				PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);

		context.stopService(new Intent(context, OrientationChangeService.class));
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		Log.debug("Running initial update setup for new widget.");

		// Start the OrientationChangeService, which rebuilds the widgets when the configuration
		// (e.g. the orientation) changes.
		Intent orientationService = new Intent(context, OrientationChangeService.class);
		// Started on each onUpdate; starting a service that is already running does not create a
		// second instance.
		context.startService(orientationService);

		// Run some initial code to create remote views and run an update
		FlightTrackApp app = (FlightTrackApp) context.getApplicationContext();
		// One RemoteViews built from the current relevant flight is reused for every id.
		RemoteViews views = AppWidgetViewFactory.createRemoteViews(context, app.getRelevantFlight());
		for (int id : appWidgetIds) {
			appWidgetManager.updateAppWidget(id, views);
		}
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
			Bundle newOptions) {
		// Sizes are stored globally, not per widget id, so the most recently resized widget
		// decides the layout for every later build of any widget. A missing key reads as 0, which
		// createRemoteViews treats as no size.
		PreferenceUtils.putInt(context, R.string.preferences_widget_min_width,
				newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));
		PreferenceUtils.putInt(context, R.string.preferences_widget_max_width,
				newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH));
		PreferenceUtils.putInt(context, R.string.preferences_widget_min_height,
				newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT));
		PreferenceUtils.putInt(context, R.string.preferences_widget_max_height,
				newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT));

		FlightTrackApp app = (FlightTrackApp) context.getApplicationContext();
		RemoteViews views = AppWidgetViewFactory.createRemoteViews(context, app.getRelevantFlight());

		// Only the resized widget is redrawn now; the others take the new sizes at their next
		// rebuild.
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

	public static class OrientationChangeService extends Service {

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			// Layout choice and resources can change with the configuration, so the views are
			// rebuilt and every widget id of FlightTrackWidgetProvider gets the same object.
			RemoteViews views = AppWidgetViewFactory.createRemoteViews(this,
					((FlightTrackApp) getApplicationContext()).getRelevantFlight());

			// Update all existing widgets
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
			ComponentName thisWidget = new ComponentName(this, FlightTrackWidgetProvider.class);
			int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
			for (int widgetId : allWidgetIds) {
				appWidgetManager.updateAppWidget(widgetId, views);
			}
		}

		@Override
		public IBinder onBind(Intent intent) {
			// Returning null means the service can only be started, not bound.
			return null;
		}

	}
}
