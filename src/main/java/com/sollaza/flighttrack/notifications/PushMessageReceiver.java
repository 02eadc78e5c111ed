/*
 * Turns each push broadcast into a notification. It reads the message template and its arguments,
 * finds the saved segment, asks the app to refresh, then adds the text to a per-flight list kept
 * in a static map. It then reposts one notification whose id is the flight's status id. The map
 * lives as long as the process, and isShown decides whether an old list still belongs to a visible
 * notification or has to start over.
 */
package com.sollaza.flighttrack.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.SparseArray;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flightlib.utils.FlightUriUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives the flight alerts the push server sends through GCM. The data names a saved flight by its flight-status
 * id ("flightId"), a LocStringMap message id ("loc-key") and that message's arguments as a JSON array ("loc-args").
 * The messages of one flight gather in one notification, newest first, until it is dismissed; every alert for a saved
 * flight also refreshes the saved flights.
 */
public final class PushMessageReceiver extends BroadcastReceiver {
	private static final String CHANNEL = "flight_alerts";
	/**
	 * Keyed by flightStatsId, the same number used as the notification id and as the PendingIntent
	 * request code, so one flight has one list, one notification and one tap intent.
	 */
	private static final SparseArray<PushMessageList> messages = new SparseArray<PushMessageList>();

	@Override
	public void onReceive(Context context, Intent intent) {
		String key = intent.getStringExtra("loc-key");
		// When the template is null, text stays null: the refresh below still runs, but no
		// notification is posted.
		String template = LocStringMap.getLocalizedString(context, key);
		TripSegment segment;
		String text;
		try {
			// Integer.parseInt throws NumberFormatException on a missing or non-numeric flightId,
			// null included, and the catch logs that and drops the message.
			segment = FlightTrackApp.getFlightByStatsId(Integer.parseInt(intent.getStringExtra("flightId")));
			// A missing loc-args is read as an empty array, so a template with no format
			// specifiers still works; each element is read with getString.
			JSONArray json = new JSONArray(intent.hasExtra("loc-args") ? intent.getStringExtra("loc-args") : "[]");
			Object[] args = new Object[json.length()];
			for (int i = 0; i < args.length; i++) {
				args[i] = json.getString(i);
			}
			text = template == null ? null : String.format(template, args);
		}
		catch (NumberFormatException | JSONException e) {
			Log.w("Unreadable push message", e);
			return;
		}
		if (segment == null) {
			return;
		}
		FlightTrackApp app = (FlightTrackApp) context.getApplicationContext();
		app.requestRefresh();
		if (text == null || !app.isNotificationEnabled()) {
			return;
		}

		Flight flight = segment.getFlight();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		PushMessageList list = messages.get(flight.flightStatsId);
		// A list is reused only while its notification is still shown. After the user dismisses
		// it, the next alert starts a fresh list, so old messages don't return.
		if (list == null || !isShown(manager, flight.flightStatsId)) {
			list = new PushMessageList(0);
			messages.put(flight.flightStatsId, list);
		}
		list.put(key, text);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Intent open = FlightUriUtils.createViewFlightIntent(flight).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// setNumber shows how many messages the list holds. Because the request code is the flight
		// id, each flight keeps its own PendingIntent, and FLAG_UPDATE_CURRENT gives it the latest
		// intent.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(FlightTextUtils.getFlightTitle(flight, context))
				.setContentText(text)
				.setNumber(list.getCount())
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, flight.flightStatsId, open,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		String verbose = context.getString(R.string.preference_notification_style_verbose_value);
		// The style preference falls back to the verbose value, so a user who never chose a style
		// gets the expanded text of the whole list.
		if (verbose.equals(prefs.getString(context.getString(R.string.preference_notification_style), verbose))) {
			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(list.getText()));
		}
		// An empty ringtone is the silent choice.
		String ringtone = prefs.getString(context.getString(R.string.preference_ringtone), Settings.System.DEFAULT_NOTIFICATION_URI.toString());
		if (!TextUtils.isEmpty(ringtone)) {
			builder.setSound(Uri.parse(ringtone));
		}
		// From Android O a notification posts to a channel, which is created here before notify;
		// creating a channel that already exists does not add a second one, so this runs on every
		// alert.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.layout_pref_alerts),
					NotificationManager.IMPORTANCE_DEFAULT));
		}
		manager.notify(flight.flightStatsId, builder.build());
	}

	/**
	 * Before Android M there is no getActiveNotifications, so it answers true and an existing list
	 * is always kept.
	 */
	private static boolean isShown(NotificationManager manager, int id) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		for (StatusBarNotification shown : manager.getActiveNotifications()) {
			if (shown.getId() == id) {
				return true;
			}
		}
		return false;
	}
}
