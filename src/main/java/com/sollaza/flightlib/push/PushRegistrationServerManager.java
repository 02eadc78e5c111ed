/*
 * Keeps the push server informed of this device's registration id, its flights and the signed-in
 * user. Every public call stores state and then goes through registerIdWithServer, which queues a
 * SendPayloadCallable per id on the shared BackgroundDownloader. On a worker thread, that task
 * builds a JSON payload with buildPayload and passes it to sendPayloadIfChanged, which skips the
 * send when the payload's hash matches the last one recorded for that id. Results come back to
 * small OnDownloadComplete classes that log them, clear expired ids or finish a server switch. Ids
 * the platform has replaced are kept in SharedPreferences until the unregister callback clears
 * them.
 */
package com.sollaza.flightlib.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.prefs.PrefsUtils;
import com.sollaza.android.push.PushIdListener;
import com.sollaza.android.push.PushIds;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.HttpUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Flight;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manager that forwards push registration IDs and flight details to the push registration server.
 */
public class PushRegistrationServerManager implements PushIdListener {

	private static PushRegistrationServerManager instance = null;

	/**
	 * Does the actual network send; which of its two methods is used depends on whether serverUrl
	 * starts with https.
	 */
	private PushSender sender;

	/**
	 * Read by SendPayloadCallable on a worker thread when the task runs, so a setFlights call made
	 * before the task starts changes what gets sent. Null means no flights.
	 */
	List<Flight> flights;

	/**
	 * Current registration id, replaced by registerNewId; registerCurrentInfo and
	 * switchServerIfNecessary send for this id.
	 */
	String regId;

	/**
	 * Assigned from string resources in the constructor and changed by switchToV2 and
	 * ServerSwitchTask; sendPayloadIfChanged also uses its scheme to choose the send path.
	 */
	String serverUrl = "LOAD_FROM_R";

	/**
	 * Hash of the last payload sent, or being sent, per registration id. It is keyed by id alone,
	 * so the same payload aimed at another URL counts as unchanged. The entry is removed again
	 * when a send fails.
	 */
	private ConcurrentHashMap<String, String> payloadHashes = new ConcurrentHashMap<String, String>();

	/**
	 * One monitor object per registration id, created on first use; the map itself is guarded by
	 * synchronizing on it.
	 */
	private final HashMap<String, Object> regLocks = new HashMap<String, Object>();

	protected Context context;

	/**
	 * -1 means no signed-in user, and buildPayload then leaves out the user block.
	 */
	private long userTuid = -1;
	private int siteId = 1;

	/**
	 * 1 or 2; selects the URL and where the push name goes (a header for 1, the courier object
	 * otherwise).
	 */
	protected int serverVersion = 1;

	// Name for push registration api
	private String pushName = "LOAD_FROM_R";

	/**
	 * Release builds take the production name and URLs; any other build takes the alpha name and
	 * the test URLs.
	 */
	protected PushRegistrationServerManager(PushSender sender, Context context) {
		this.sender = sender;
		regId = PushIds.getRegistrationId(context);
		this.context = context;
		if (AndroidUtils.isRelease(context)) {
			pushName = context.getString(R.string.app_push_registration_name);
		}
		else {
			pushName = context.getString(R.string.app_push_registration_name_alpha);
		}
		serverUrl = getRegistrationUrl(serverVersion);
	}


	///////////////////////////////////////////////////////////////////////////
	// Utility

	protected final void switchToV2() {
		// Only updates fields; nothing is sent to either server.
		serverVersion = 2;
		serverUrl = getRegistrationUrl(serverVersion);
	}

	protected String getRegistrationUrl(int version) {
		// Any version other than 1 maps to the v2 URL.
		if (AndroidUtils.isRelease(context)) {
			if (version == 1) {
				return context.getString(R.string.app_push_registration_url_v1);
			}
			return context.getString(R.string.app_push_registration_url_v2);
		}
		else {
			if (version == 1) {
				return context.getString(R.string.app_push_registration_url_v1_test);
			}
			return context.getString(R.string.app_push_registration_url_v2_test);
		}
	}

	/**
	 * Called when the registration url changes.
	 * It unregisters the id from the old url and then registers the current info with the new url.
	 */
	public final void switchServerIfNecessary() {
		String newUrl = getRegistrationUrl(serverVersion);
		// The URLs differ only when the URL for the current version no longer matches the stored
		// one. The removal then goes to the old stored URL, because sendPayloadIfChanged uses
		// serverUrl when the version matches.
		if (!newUrl.equals(serverUrl)) {
			Log.debug("PushRegistrationServerManager.switchRegisteredServerIfNecessary -- is necessary");

			// The Handler binds to the calling thread's Looper, so this must run on a thread that
			// has one. The callback posts ServerSwitchTask back to it, which stores newUrl and
			// registers there whatever the removal result was.
			Handler handler = new Handler();
			registerIdWithServer(regId, true, new ServerSwitchCallback(this, handler, newUrl), serverVersion);
		}
	}


	///////////////////////////////////////////////////////////////////////////
	// Public API

	/**
	 * Stores the user's site and tuid, then builds the packet with the current registration id and currently
	 * registered flight details, and pushes it to the Push Registration service.
	 */
	public final void updateUserAndRegister(int siteId, long userTuid) {
		setSiteAndTuid(siteId, userTuid);
		registerCurrentInfo();
	}

	public final void setSiteAndTuid(int siteId, long userTuid) {
		this.siteId = siteId;
		this.userTuid = userTuid;
	}

	/**
	 * Builds the packet with the current registration id and specified flight details, and then pushes it
	 * to the Push Registration service.
	 */
	public final void updateFlightsAndRegister(List<Flight> flights) {
		this.flights = flights;
		registerCurrentInfo();
	}

	/**
	 * Stores the flights to be sent with the next registration.
	 */
	public final void setFlights(List<Flight> flights) {
		this.flights = flights;
	}

	/**
	 * Uses the current registration id and stored flight details, and then pushes it
	 * to the Push Registration service.
	 */
	public final void registerCurrentInfo() {
		Log.debug("PushRegistrationServerManager.registerCurrentInfoWithServer regId " + regId);

		// Only queues the work; the send happens later on a worker thread.
		registerIdWithServer(regId, false, new RegisterCurrentInfoCallback(this), serverVersion);

		// Retries unregistering ids left over from earlier unregistrations that did not clear
		// them.
		if (loadExpiredIds().size() > 0) {
			unregisterExpiredIds();
		}
	}

	@Override
	public final void registerNewId(String newId) {
		// Stored first so that later registerCurrentInfo calls use the new id.
		regId = newId;
		Log.debug("PushRegistrationServerManager.registerNewIdWithServer regId " + newId);

		registerIdWithServer(newId, false, new RegisterNewIdCallback(this, newId), serverVersion);
	}

	private void unregisterExpiredIds() {
		for (String expiredId : loadExpiredIds()) {
			unregisterOldId(expiredId, serverVersion);
		}
	}

	@Override
	public final void markIdExpired(String idToUnregister) {
		// Empty ids are not stored; the call below still runs, but registerIdWithServer drops it
		// with a warning.
		if (!TextUtils.isEmpty(idToUnregister)) {
			Log.verbose("Storing expired regID (" + idToUnregister + ")");
			Set<String> ids = loadExpiredIds();
			ids.add(idToUnregister);
			saveExpiredIds(ids);
		}

		// Each expired id is unregistered right away; UnregisterOldIdCallback removes it from
		// storage when the result is true or null.
		unregisterOldId(idToUnregister, serverVersion);
	}

	private void unregisterOldId(String idToUnregister, int version) {
		Log.debug("PushRegistrationServerManager.unregisterKnownOldIdFromServer regId " + idToUnregister);

		// removeRegistration true makes SendPayloadCallable build the payload with no flights.
		registerIdWithServer(idToUnregister, true, new UnregisterOldIdCallback(this, idToUnregister), version);
	}


	///////////////////////////////////////////////////////////////////////////
	// Implementation

	private void registerIdWithServer(String regId, boolean removeRegistration, OnDownloadComplete<Boolean> callback, int version) {
		if (TextUtils.isEmpty(regId)) {
			Log.warn("Trying to register an empty registration id with our push server. Registration attempt aborting.");
		}
		else {
			// There is one download key per id, so a register and an unregister for the same id
			// share it.
			String cacheKey = "PUSH_NOTIFICATIONS_REGISTRATION_" + regId;
			BackgroundDownloader asyncManager = BackgroundDownloader.getInstance();

			// A pending request for the same id is cancelled before the new one starts. For
			// example, two quick updateFlightsAndRegister calls leave only the second request
			// queued if the first has not finished.
			if (asyncManager.isDownloading(cacheKey)) {
				asyncManager.cancelDownload(cacheKey);
			}

			asyncManager.startDownload(cacheKey, new SendPayloadCallable(this, regId, removeRegistration, version), callback);
		}
	}

	/**
	 * Returns null when nothing was sent (empty id, no hash, or a payload equal to the last one
	 * for this id). Otherwise it returns the sender's boolean, or false when no request exists.
	 */
	Boolean sendPayloadIfChanged(JSONObject payload, String regId, int version) {
		Boolean hashChanged = null;

		// Use the configured registration url unless another version was requested
		String targetUrl = serverUrl;
		// Lets an unregister for another version reach that version's URL.
		if (version != serverVersion) {
			targetUrl = getRegistrationUrl(version);
		}

		HttpPost sendPost = null;
		// The scheme of serverUrl, not of targetUrl, picks the path: https sends the JSON through
		// sender.sendPayload, and anything else sends a prepared HttpPost.
		boolean useHTTPS = serverUrl.startsWith("https");
		if (!useHTTPS) {
			// Built outside the per-id lock, so the lock covers only the hash check and the send.
			sendPost = HttpUtils.buildPostRequest(targetUrl, null);
			sendPost.setHeader("Content-type", "application/json");
			if (version == 1) {
				// v1 uses a header, v2 uses a 'Courier.name' field
				sendPost.addHeader("SollazaPushName", pushName);
			}
			try {
				sendPost.setEntity(new StringEntity(payload.toString()));
			}
			catch (UnsupportedEncodingException e) {
				Log.info("Failure to create StringEntity", e);
			}
		}

		// check and send one payload at a time per regId
		Object regLock;
		synchronized (regLocks) {
			if (!regLocks.containsKey(regId)) {
				regLocks.put(regId, new Object());
			}
			regLock = regLocks.get(regId);
		}
		// Serializes check-and-send per id, so two tasks for one id can't both see a changed hash
		// and both send.
		synchronized (regLock) {

			boolean payloadChanged = true;
			Log.debug("PushNotificationUtils.sendPayloadCheck() regId:" + regId);

			if (TextUtils.isEmpty(regId)) {
				Log.error("PushNotificationUtils.sendPayloadCheck() returning false - regId empty");
				payloadChanged = false;
			}
			else {
				String payloadHash = payload == null ? null : sha256(payload.toString());
				if (payloadHash == null) {
					Log.error("PushNotificationUtils.sendPayloadCheck() returning false - payloadHash empty");
					payloadChanged = false;
				}
				else {
					Log.debug("PushNotificationUtils.sendPayloadCheck() payloadHash:" + payloadHash);
					// The first payload for an id always counts as changed, and its hash is
					// recorded before sending.
					if (!payloadHashes.containsKey(regId)) {
						payloadHashes.put(regId, payloadHash);
					}
					else {
						payloadChanged = !payloadHashes.get(regId).equals(payloadHash);
						if (!payloadChanged) {
							Log.debug("PushNotificationUtils.sendPayloadCheck() returning false because the payloads match. regId:" + regId + " Hash:" + payloadHash + " payload:" + payload.toString());
						}
						else {
							payloadHashes.put(regId, payloadHash);
						}
					}
				}
			}

			if (payloadChanged) {

				if (useHTTPS) {
					hashChanged = sender.sendPayload(payload, targetUrl, context);
				}
				else if (sendPost != null) {
					hashChanged = sender.sendPostRequest(sendPost, context);
				}
				else {
					hashChanged = false;
				}
				// Example: a send returns false, so the hash is dropped, and an identical payload
				// next time counts as new and is sent again.
				if (hashChanged != null && hashChanged) {
					// sent successfully, keep the stored hash
				}
				else if (payloadHashes.containsKey(regId)) {
					// forget the hash so the payload is sent again next time
					payloadHashes.remove(regId);
				}

			}

		}

		return hashChanged;
	}

	/**
	 * Used only for equality checks: the 32 digest bytes are mapped one-to-one to characters
	 * through ISO-8859-1. Returns null for an empty string or on any exception.
	 */
	private static String sha256(String payload) {

		if (!TextUtils.isEmpty(payload)) {
			try {
				InputStream is = new ByteArrayInputStream(payload.getBytes("UTF-8"));
				MessageDigest md = MessageDigest.getInstance("SHA-256");
				int i;
				byte[] buffer = new byte[2048];
				// Reads the bytes in 2048-byte chunks; since the stream already holds the whole
				// string, the result equals a single update call.
				while ((i = is.read(buffer)) > 0) {
					md.update(buffer, 0, i);
				}
				byte[] digested = md.digest();
				return new String(digested, "ISO-8859-1");
			}
			catch (Exception ioe) {
				Log.error("Exception generating hash of string:" + payload);
			}
		}

		return null;
	}

	// Full list of fields we'll send to the server
	static final String PAYLOAD_KEY_TYPE = "__type__";
	static final String PAYLOAD_KEY_VERSION = "version";
	static final String PAYLOAD_KEY_COURIER = "courier";
	static final String PAYLOAD_KEY_FLIGHTS = "flights";
	static final String PAYLOAD_KEY_COURIER_TYPE = "Courier";
	static final String PAYLOAD_KEY_COURIER_NAME = "name";
	static final String PAYLOAD_KEY_COURIER_GROUP = "group";
	static final String PAYLOAD_KEY_COURIER_TOKEN = "token";
	static final String PAYLOAD_KEY_FLIGHT_TYPE = "Flight";
	static final String PAYLOAD_KEY_FLIGHT_DEPARTURE_DATE = "departure_date";
	static final String PAYLOAD_KEY_FLIGHT_ARRIVAL_DATE = "arrival_date";
	static final String PAYLOAD_KEY_FLIGHT_DESTINATION = "destination";
	static final String PAYLOAD_KEY_FLIGHT_ORIGIN = "origin";
	static final String PAYLOAD_KEY_FLIGHT_AIRLINE = "airline";
	static final String PAYLOAD_KEY_FLIGHT_NUMBER = "flight_no";
	static final String PAYLOAD_KEY_USER = "user";
	static final String PAYLOAD_KEY_USER_TYPE = "__type__";
	static final String PAYLOAD_KEY_USER_SITE_ID = "site_id";
	static final String PAYLOAD_KEY_USER_TUID = "tuid";
	static final String PAYLOAD_KEY_COURIER_TYPE_VALUE = "ExpediaUser";

	@SuppressLint("SimpleDateFormat")
	JSONObject buildPayload(String regId, List<Flight> flights, int version) {
		JSONObject payload = new JSONObject();

		// Data structures that we'll eventually build up into the payload
		JSONObject alertData = new JSONObject();
		JSONArray jsonFlights = new JSONArray();
		JSONObject alertUser = new JSONObject();

		try {
			payload.putOpt(PAYLOAD_KEY_TYPE, "RegisterForAlertsRequest");
			payload.putOpt(PAYLOAD_KEY_VERSION, AndroidUtils.getVersionName(context));

			alertUser.putOpt(PAYLOAD_KEY_USER_TYPE, PAYLOAD_KEY_COURIER_TYPE_VALUE);
			alertUser.put(PAYLOAD_KEY_USER_SITE_ID, siteId);
			alertUser.put(PAYLOAD_KEY_USER_TUID, userTuid);

			alertData.put(PAYLOAD_KEY_TYPE, PAYLOAD_KEY_COURIER_TYPE);
			// Version 1 carries the push name in a request header instead.
			if (version != 1) {
				alertData.put(PAYLOAD_KEY_COURIER_NAME, pushName);
			}
			alertData.put(PAYLOAD_KEY_COURIER_GROUP, "gcm");
			alertData.put(PAYLOAD_KEY_COURIER_TOKEN, regId);

			if (flights != null) {
				// Create the formatter for these timestamps
				DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
				// A fixed US locale keeps the 24-hour timestamp digits and separators the same
				// whatever the device locale.
				DateTimeFormatter formatter = format.withLocale(Locale.US);

				for (Flight f : flights) {
					DateTime outboundDateTime = f.getOrigin().getDateTime();
					DateTime inboundDateTime = f.getDestination().getDateTime();

					if (f.isValid()) {
						if (outboundDateTime != null && inboundDateTime != null) {
							JSONObject jsonFlight = new JSONObject();
							jsonFlight.put(PAYLOAD_KEY_TYPE, PAYLOAD_KEY_FLIGHT_TYPE);
							jsonFlight.put(PAYLOAD_KEY_FLIGHT_DEPARTURE_DATE, formatter.print(outboundDateTime));
							jsonFlight.put(PAYLOAD_KEY_FLIGHT_ARRIVAL_DATE, formatter.print(inboundDateTime));
							jsonFlight.put(PAYLOAD_KEY_FLIGHT_DESTINATION, f.getDestination().airportCode);
							jsonFlight.put(PAYLOAD_KEY_FLIGHT_ORIGIN, f.getOrigin().airportCode);
							jsonFlight.put(PAYLOAD_KEY_FLIGHT_AIRLINE, f.getFlightNumber().airlineCode);
							jsonFlight.put(PAYLOAD_KEY_FLIGHT_NUMBER, f.getFlightNumber().number);
							jsonFlights.put(jsonFlight);
						}
					}
				}
			}

			payload.putOpt(PAYLOAD_KEY_COURIER, alertData);
			payload.putOpt(PAYLOAD_KEY_FLIGHTS, jsonFlights);

			if (userTuid != -1) {
				payload.putOpt(PAYLOAD_KEY_USER, alertUser);
			}
		}
		catch (Exception e) {
			Log.verbose("Exception in buildPushRegistrationPayload", e);
		}

		return payload;
	}


	///////////////////////////////////////////////////////////////////////////
	// Expired IDs Management

	private static SharedPreferences prefs(Context context) {
		// The file name comes from the class's simple name, so renaming the class points at a new,
		// empty file.
		return context.getSharedPreferences(PushRegistrationServerManager.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	static final String PROPERTY_EXPIRED_IDS = "PROPERTY_EXPIRED_IDS";

	void saveExpiredIds(Set<String> ids) {
		SharedPreferences prefs = prefs(context);
		// clear() wipes every key in this preferences file before writing the set, so the
		// expired-ids set must stay the file's only content.
		SharedPreferences.Editor editor = prefs.edit().clear();
		PrefsUtils.putStringSet(editor, PROPERTY_EXPIRED_IDS, ids).commit();
	}

	final Set<String> loadExpiredIds() {
		SharedPreferences prefs = prefs(context);
		// Returns an empty set when nothing is stored; callers change the returned set and pass it
		// back to saveExpiredIds.
		return PrefsUtils.getStringSet(prefs, PROPERTY_EXPIRED_IDS, new HashSet<String>());
	}

}
