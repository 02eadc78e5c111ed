/*
 * Serves as the process-wide Application object: it sets up logging, crash reporting, the local
 * databases, analytics, push registration and image caching at startup, then keeps saved trips and
 * flights in step with the server and the UI. Trip changes flow through addTrips, updateTrip and
 * deleteTrip into FlightStore and TripDatabase, which then re-register push flights and broadcast
 * a refresh when something changed. Refreshes run on an alarm: computeUpdateInterval picks a
 * delay, scheduleAlarm keeps only the earliest pending alarm, and onScheduledUpdate clears that
 * state and asks SyncControl to sync. The fields online, lastUpdated, nextUpdateTime and
 * scheduledUpdateTime are shared by these paths, and refreshSavedFlights and saveToDisk are
 * synchronized on the instance.
 */
package com.sollaza.flighttrack.app;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.crashlytics.android.Crashlytics;
import com.ixrezo.android.ExpediaSharedData;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.pos.PointOfSale;
import com.ixrezo.android.server.LoginRequest;
import com.ixrezo.android.session.ApiServices;
import com.sollaza.android.DebugUtils;
import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.push.PushRegistrar;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.AppLifecycle;
import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.android.util.HttpUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.SegmentDetails;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.AirportFlightContainer;
import com.sollaza.flighttrack.data.Database;
import com.sollaza.flighttrack.data.FlightStore;
import com.sollaza.flighttrack.data.TripDatabase;
import com.sollaza.flighttrack.data.TripDeckSync;
import com.sollaza.flighttrack.data.migration.LegacyFlightMigrator;
import com.sollaza.flighttrack.data.tripdeck.source.ExpediaTripDeck;
import com.sollaza.flighttrack.model.Marker;
import com.sollaza.flighttrack.model.Sentinel;
import com.sollaza.flighttrack.notifications.PushRegistrationServerManager;
import com.sollaza.flighttrack.sync.SyncControl;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.FontCache;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.wallpaper.FlightWallpaper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.fabric.sdk.android.Fabric;
import net.danlew.android.joda.JodaTimeAndroid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class FlightTrackApp extends Application {
    /**
     * How long after its arrival the last flight still counts as relevant.
     */
    private static final long LAST_FLIGHT_CUTOFF = 1000L * 60L * 60L * 2L;//2 hours

    /**
     * Session object that provides the HTTP client for the trip deck and the login request, and
     * the cookie used to tag crash reports.
     */
    protected ApiServices mExpediaSession;

    private static boolean initialized = false;

    /**
     * Stays null until createTripDeck runs, so getTripDeck can return null before that.
     */
    protected ExpediaTripDeck tripDeck;

    /**
     * Set in the constructor, so getInstance works as soon as the framework builds the app, even
     * before onCreate finishes.
     */
    private static FlightTrackApp instance;

    /**
     * Written into flighttrack.dat as "version" by saveToDisk.
     */
    public int dataVersion = 1;
    /**
     * Starts true in onCreate. handleOffline flips it to false only on the first failed refresh,
     * and refreshSavedFlights sets it back after a successful one.
     */
    public boolean online;
    /**
     * Time of the last successful refresh, restored from disk by loadGeneralData. scheduleAlarm
     * uses it to hold any new alarm at least 15 seconds after it.
     */
    public DateTime lastUpdated;
    /**
     * Set only while null by scheduleNextUpdate and cleared after each successful refresh.
     * refreshIfStale treats null or a past value as stale.
     */
    private DateTime nextUpdateTime;
    /**
     * Set by requestRefresh and cleared when the scheduled update runs.
     */
    public boolean refreshPending = false;

    /**
     * False when the airport database could not be created at boot, in which case onCreate stops
     * early.
     */
    private boolean databaseReady;

    // Time of the currently scheduled update alarm, so later requests don't push it back
    private long scheduledUpdateTime = Long.MAX_VALUE;

    /**
     * Instance-level FlightStore used for refreshFlights and listener registration. The static
     * FlightStore methods are used everywhere else.
     */
    private FlightStore flightManager;
    /**
     * Created lazily by ensureTripsLoaded. refreshSavedFlights adds, runs and removes its syncer
     * on this instance.
     */
    private TripDatabase tripManager;
    /**
     * Container that is loaded on each loadGeneralData call, saved by saveToDisk and refreshed for
     * the wallpaper.
     */
    public AirportFlightContainer flightStore;

    /**
     * One static Otto bus for the process. onCreate registers this app on it so onAuthFailed
     * receives Marker events.
     */
    private static Bus bus = new Bus();

    /**
     * While false, computeUpdateInterval(true) looks only at the wallpaper. scheduleNextUpdate
     * also reads it to pick a fallback time.
     */
    public boolean active = false;

    /**
     * Copies the custom notification sound into the public notifications folder, if it isn't there yet.
     */
    static void installNotificationSound(FlightTrackApp app) {
        // Nothing is copied when the file already exists, so this runs its copy at most once per
        // install of the sound.
        File notificationsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        File soundFile = new File(notificationsDir, "FlightTrack.ogg");
        if (!soundFile.exists()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                // The public folder may not exist yet on a fresh device, so it is created before
                // the stream is opened.
                notificationsDir.mkdirs();
                in = app.getResources().openRawResource(R.raw.terminal);
                out = new FileOutputStream(soundFile);
                byte[] buffer = new byte[4096];
                // Copies in 4 KB chunks until read returns -1 at end of stream. A 10,000-byte
                // resource takes writes of 4096, 4096 and 1808 bytes.
                for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
                // Registers the new file with the media scanner so the system sound picker can
                // list it without a rescan.
                MediaScannerConnection.scanFile(app, new String[] {soundFile.getAbsolutePath()}, null, null);
            }
            catch (IOException e) {
                // A failed copy is only logged. Sound installation never stops the caller.
                Log.d("Unable to store custom FlightTrack sound, oh well", e);
            }
            finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                try {
                    if (in != null) {
                        in.close();
                    }
                }
                catch (IOException e) {
                    Log.d("Unable to close sound resource stream", e);
                }
                try {
                    if (out != null) {
                        out.close();
                    }
                }
                catch (IOException e) {
                    Log.d("Unable to close sound file stream", e);
                }
            }
        }
    }

    public FlightTrackApp() {
        super();
        // Stores the static singleton before onCreate, because static helpers such as getInstance
        // may be reached during setup.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // init the values
        mExpediaSession = new ApiServices(this);

        // Set up logging
        boolean isDebug = DebugUtils.isDebug(this);
        // Picks the logging level by build type: 0 for non-release builds, 5 for release builds
        // without the debug flag, and 1 for release builds with it.
        if (!AndroidUtils.isRelease(this)) {
            Log.init("FlightTrack", 0);
        }
        else if (!isDebug) {
            Log.init("FlightTrack", 5);
        }
        else {
            Log.init("FlightTrack", 1);
        }

        // Treated as online until a refresh proves otherwise, so the UI doesn't show an offline
        // state at launch.
        this.online = true; // since we have nothing else to go on yet

        // Setup Crashlytics
        Fabric.with(this, new Crashlytics());

        // Create the AirportDatabase
        try {
            // If this fails, the method returns before the bus, the FlightTrack database, sync,
            // push or the alarm are set up, and databaseReady stays false.
            AirportDatabase.init(this);
            databaseReady = true;
        }
        catch (IOException e) {
            Log.i("Could not create database!", e);
            DebugUtils.recordError(this, "Could not create database on boot:\n" + e.toString());
            databaseReady = false;
            return;
        }

        // Init FlightTrack database
        bus.register(this);
        // The database has to be initialized before the migrator and the later reads in
        // populateFromDatabase and loadFlightsFromDb.
        Database.init(this);
        LegacyFlightMigrator.migrate(this);

        // Setup analytics
        Analytics.init(this);

        //Setup Application Lifecycle Listener
        AppLifecycle.register(this, new AppLifecycleListener(this));

        // Runs ThreadPriorityRunnable on its own thread so its work doesn't block onCreate.
        new Thread(new ThreadPriorityRunnable(this)).start();

        // Init SyncControl
        SyncControl.init(this);

        // Init Joda Time
        JodaTimeAndroid.init(this);

        //Initialize ExpediaSharedData
        ExpediaSharedData.initialize(this, mExpediaSession);

        // When a session is logged in, trips come from the server path, and saved flights are
        // loaded from the local database only in the logged-out case.
        if (ConfigChecker.isLoggedIn(this)) {
            // Tag crash reports with the session cookie
            Crashlytics.getInstance().core.setString("MC1 Cookie", mExpediaSession.getMc1Cookie());
        }
        else {
            // Load the saved flights
            populateFromDatabase();
        }

        FlightRepository.initialize("YOUR_APP_ID", getResources().getString(R.string.airport_codes_server_url));

        // Init the FontCache
        FontCache.init(this);

        // Create VolleyManager - try to allocate 1 / 5th of memory class for cache
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Memory class is in megabytes. For example, 64 gives 64 * 1024 * 1024 / 5 = 13,421,772
        // bytes for the Volley cache.
        final int memoryClass = manager.getMemoryClass();
        int calculatedMemory = memoryClass * 1024 * 1024 / 5;
        Crashlytics.getInstance().core.setInt("memoryClass", memoryClass);
        VolleyManager.init(this, calculatedMemory);

        // Register the saved flights for push notifications
        PushRegistrationServerManager pushManager = PushRegistrationServerManager.prefs(this);
        // Hands the push manager every saved flight that ended within the last day, so
        // registration covers them right from launch.
        pushManager.setFlights(loadFlightsFromDb());
        if (ConfigChecker.isLoggedIn(this)) {
            // For a logged-in session, push registration also carries the current point-of-sale
            // site id and the account id.
            pushManager.setSiteAndTuid(PointOfSale.getCurrent().getSiteId(), SessionManager.getInstance().getAccount().getId());
        }
        // Start push registration
        PushRegistrar.create(this, pushManager).register();

        // Schedule a startup refresh if there is anything to update
        long interval = computeUpdateInterval(true);
        // With active still false, computeUpdateInterval(true) gives an interval only while the
        // wallpaper is running. Otherwise no startup alarm is set.
        if (interval != -1) {
            Log.i("Scheduling startup refresh from app.");
            // Asks for a refresh in 30 seconds. scheduleAlarm still holds it at least 15 seconds
            // after lastUpdated.
            scheduleAlarm(30000);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Clear the weather overlay image to free some memory
        try {
            // Reached by reflection, so this class has no compile-time link to the weather
            // overlay. Any failure, such as a missing class or method, is caught below and only
            // logged.
            Class<?> clazz = Class.forName("com.sollaza.flighttrack.weather.WeatherRadarOverlay");
            Method method = clazz.getMethod("clearBitmap");
            // The target is static, so invoke receives null as its receiver.
            method.invoke(null);
        }
        catch (Exception e) {
            Log.d("Low memory error - could not clear weather overlay image via reflection.", e);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        Log.v("FlightTrack is terminating.");

        // Android calls onTerminate only in emulated processes, so this save is not a dependable
        // shutdown hook on devices.
        saveToDisk();
    }

    /**
     * Creates a new TripDeck client for operation over the session's HTTP client
     */
    public final void createTripDeck() {

        // The session is initialized first so that the client passed below comes from the set-up
        // session. The trip deck and its LoginRequest share that same client.
        mExpediaSession.init();

        tripDeck = new ExpediaTripDeck(this, mExpediaSession.getHttpClient(), new LoginRequest(this, mExpediaSession.getHttpClient()));

    }

    /**
     * Wraps the flight in a fresh segment only so FlightStore can match it. Returns the stored
     * segment, or null when nothing matches.
     */
    public static TripSegment getFlightRecord(Flight flight) {
        TripSegment segment = new TripSegment();
        segment.setFlight(flight);
        return FlightStore.findMatchingFlight(segment);
    }

    /**
     * Returns the stored copy of the flight, not the argument, so callers get the saved fields.
     */
    public static Flight findFlight(Flight flight) {
        TripSegment segment = getFlightRecord(flight);
        if (segment != null) {
            return segment.getFlight();
        }
        else {
            return null;
        }
    }

    /**
     * Saves through FlightStore.updateFlightSilently.
     */
    public static void saveFlightRecord(TripSegment segment) {
        FlightStore.updateFlightSilently(segment);
    }

    /**
     * Populate our entire schedule | flight list from the FlightTrack DB.
     */
    public final void populateFromDatabase() {
        // fetchTrips reads the trips first, createTables builds the TripDeck tables on the
        // writable database, and only then runSyncer copies the data across.
        TripDeckSync deckSync = new TripDeckSync();//manages FT DB -> TripDeck tables

        deckSync.fetchTrips(this);
        deckSync.createTables(Database.getWritable());
        TripDatabase.runSyncer(deckSync);

        // Purge all flight data that is no longer attached to an existing trip
        FlightStore.purgeUnusedFlights();

        // Send the notifications out
        updateNotifications();
    }

    /**
     * Refresh trip data and notifications when there is a change to the state of the session.
     */
    public final void refreshOnLogin() {
        // Clears the cached config state before the startup runnable rebuilds it on a background
        // thread.
        ConfigChecker.clear(this);

        new Thread(new AppStartupRunnable(this)).start();

        // The Sentinel event goes out right away, while the startup work may still be running on
        // the new thread.
        bus.post(new Sentinel());
    }

    /**
     * Synchronized with refreshSavedFlights, so a save can't interleave with a refresh on the same
     * instance.
     */
    public final synchronized void saveToDisk() {
        Log.d("Saving flights to disk...");

        // flightStore is saved first. Its save does not depend on whether the JSON step below
        // succeeds.
        this.flightStore.save(this);

        try {
            JSONObject obj = new JSONObject();
            // The time zone is saved next to the millis so loadGeneralData can rebuild lastUpdated
            // in the zone it was taken in.
            obj.put("version", dataVersion);
            if (lastUpdated != null) {
                obj.put("lastUpdated", lastUpdated.getMillis());
                obj.put("lastUpdatedTimeZone", lastUpdated.getChronology().getZone().getID());
            }

            // Now write this to a file
            CompressedFileUtils.writeCompressedFile("flighttrack.dat", obj.toString(), this);
        }
        catch (IOException e) {
            // Write and JSON failures are only logged, so a failed save leaves the old file in
            // place and the caller continues.
            Log.i("Could not save general app data to file.", e);
        }
        catch (JSONException e) {
            Log.i("Could not create JSON object for saving general app data.", e);
        }

        Log.v("Flights saved.");
    }

    /**
     * Loads the general data and makes sure the trip manager exists.
     */
    private void ensureTripsLoaded() {
        // Reads the saved data before the trip manager is created, so later callers see
        // lastUpdated and flightStore.
        loadGeneralData();

        if (tripManager == null) {
            tripManager = new TripDatabase();
        }
    }

    /**
     * Creates the flight store and container lazily, then reloads the container on every call.
     */
    public final void loadGeneralData() {
        Log.v("Retrieving saved flights...");

        if (flightManager == null) {
            flightManager = new FlightStore();
        }

        if (flightStore == null) {
            flightStore = new AirportFlightContainer();
        }

        flightStore.load(this);

        // Without the file, lastUpdated stays as it is, which is null on first launch.
        if (getFileStreamPath("flighttrack.dat").exists()) {
            Log.v("Loading general app data from disk...");

            // The file is read only while lastUpdated is null, so a value already in memory is
            // never overwritten by the older one on disk.
            if (lastUpdated == null) {
                try {
                    String json = CompressedFileUtils.readCompressedFile("flighttrack.dat", this);

                    JSONObject obj = new JSONObject(json);
                    if (obj.has("lastUpdated")) {
                        long millis = obj.getLong("lastUpdated");
                        // For example, millis 1,000,000 with zone "UTC" gives a DateTime at that
                        // instant shown in UTC.
                        DateTimeZone timeZone = DateTimeZone.forID(obj.getString("lastUpdatedTimeZone"));
                        lastUpdated = new DateTime(millis).withZone(timeZone);
                    }
                }
                catch (IOException e) {
                    Log.v("Failed to load general app data from disk.", e);
                }
                catch (JSONException e) {
                    Log.v("Failed to parse general app data JSON.", e);
                }
            }
        }
    }

    /**
     * Resetting scheduledUpdateTime to Long.MAX_VALUE makes the next scheduleAlarm call pass its
     * earlier-than check. Always returns true.
     */
    public final boolean onScheduledUpdate() {
        Log.d("About to refresh from a scheduled update");
        scheduledUpdateTime = Long.MAX_VALUE;
        refreshPending = false;
        SyncControl.requestSync();
        return true;
    }

    /**
     * Returns false when there is no network or refreshFlights reports failure. Returns true after
     * a full refresh, save and notify.
     */
    public final synchronized boolean refreshSavedFlights() {
        Log.i("Refreshing saved flights...");
        Log.d("Is FT considered active: " + active);

        ensureTripsLoaded();

        if (!HttpUtils.isNetworkAvailable(this)) {
            handleOffline();
            return false;
        }
        else {
            TripDeckSync deckSync = new TripDeckSync();//manages FT DB -> TripDeck tables
            deckSync.fetchTrips(this);
            try {
                // The TripDeck syncer listens to FlightStore callbacks only during refreshFlights.
                // The finally block detaches it even when refreshFlights throws.
                flightManager.addListener(deckSync);
                if (!flightManager.refreshFlights(this)) {
                    handleOffline();
                    return false;
                }
            }
            finally {
                // Detach from FlightStore callbacks
                flightManager.removeListener(deckSync);
            }

            // Add, run, then remove, so this syncer does not run again on a later runSyncers call.
            tripManager.addSyncer(deckSync);
            tripManager.runSyncers();
            tripManager.removeSyncer(deckSync);

            // Purge all flight data that is no longer attached to an existing trip
            FlightStore.purgeUnusedFlights();

            // Refresh the wallpaper data
            if (FlightWallpaper.running) {
                // The wallpaper data is refreshed only while the wallpaper is running.
                flightStore.refresh();
            }

            // Save the data and send things out to be updated in the UI
            lastUpdated = DateTime.now();
            // Clearing nextUpdateTime lets scheduleNextUpdate, called from broadcastRefresh via
            // updateNotifications, pick a fresh time.
            nextUpdateTime = null;
            online = true;
            saveToDisk();
            updateNotifications();
        }

        return true;
    }

    /**
     * On the first failure, online flips to false and broadcastRefresh tells the UI and
     * reschedules. While already offline, it only reschedules.
     */
    private void handleOffline() {
        Log.w("FT is offline because it has no internet connection.");
        if (this.online) {
            this.online = false;
            broadcastRefresh();
        }
        else {
            scheduleNextUpdate();
        }
    }

    public final void deleteTrip(Trip trip) {
        ensureTripsLoaded();
        // Nothing happens when TripDatabase.deleteTrip returns false. Otherwise the trip id is
        // detached from every stored segment before purging.
        if (TripDatabase.deleteTrip(trip)) {
            for (TripSegment segment : trip.getSegments()) {
                // Matches each trip segment to its stored copy, since the trip's own segment
                // objects may not be the stored ones.
                TripSegment existingSegment = FlightStore.findMatchingFlight(segment);
                if (existingSegment != null) {
                    existingSegment.removeTripId(trip.getTripId());
                    FlightStore.updateFlightSilently(existingSegment);
                }
            }

            // Purge all flight data that is no longer attached to an existing trip
            FlightStore.purgeUnusedFlights();

            // Re-registers push for the remaining flights and broadcasts the refresh once all
            // segments are updated.
            updateNotifications();
        }
    }

    private void updateNotifications() {
        // Reloads the flights from the database, so push registration reflects the writes made
        // just before this call.
        PushRegistrationServerManager.prefs(this).updateFlightsAndRegister(loadFlightsFromDb());
        broadcastRefresh();//update the UI
    }

    /**
     * Schedules the next update and sends a broadcast to everything that takes in updates.
     *
     * also attempts to enable/disable {@link TimeChangeReceiver} based on the existence of saved flights.
     */
    private void broadcastRefresh() {
        // Scheduling happens before the broadcast, so receivers already see the new
        // nextUpdateTime.
        scheduleNextUpdate();
        sendBroadcast(new Intent("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));

        //Enable/disable receiver based on whether or not there are flights in the app
        boolean hasFlights = false;
        PackageManager packageManager = getPackageManager();
        ComponentName component = new ComponentName(this, TimeChangeReceiver.class);
        // Counts every row in flights, including rows with deleteFlag set, so flagged rows alone
        // keep the receiver enabled.
        Cursor allFlights = Database.getReadable().rawQuery("SELECT COUNT(*) FROM flights", null);
        if (allFlights.moveToFirst()) {
            hasFlights = allFlights.getInt(0) > 0;
        }
        allFlights.close();

        int state;
        if (!hasFlights) {
            Log.i("There are zero flights, disabling receivers.");
            state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
        else {
            Log.d("There are now flights, enabling receivers.");
            state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }

        try {
            // DONT_KILL_APP keeps the running process alive when the component state changes. A
            // failure here is only logged.
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
        catch (Exception e) {
            Log.i("Could not enable/disable time change receiver component.", e);
        }
    }

    public final void requestRefresh() {
        // The delay is 1 second, but scheduleAlarm still holds it 15 seconds after lastUpdated and
        // skips it when an earlier alarm is pending.
        refreshPending = true;
        scheduleAlarm(1000);
    }

    public final void scheduleNextUpdate() {
        // Uses the active-aware interval for the alarm. The fallbacks below only set
        // nextUpdateTime.
        long timeToUpdate = computeUpdateInterval(true);

        // Only set nextUpdateTime if not already set
        if (nextUpdateTime == null) {
            if (timeToUpdate > -1) {
                // Intervals here are at most 6 hours (21,600,000 ms), so the int cast keeps the
                // value.
                nextUpdateTime = DateTime.now().plusMillis((int) timeToUpdate);
            }
            else if (active) {
                // No next event while active: move the next update time further out
                DateTime now = DateTime.now();
                // Adds one calendar day in the current chronology, so nextUpdateTime is a day
                // ahead when nothing needs updating.
                long nextDate = now.getChronology().days().add(now.getMillis(), 1);
                nextUpdateTime = now.withMillis(nextDate);
            }
            else {
                // Not active: use the full update interval instead
                long backgroundTimeToUpdate = computeUpdateInterval(false);
                if (backgroundTimeToUpdate > -1) {
                    nextUpdateTime = DateTime.now().plusMillis((int) backgroundTimeToUpdate);
                }
                else {
                    DateTime now = DateTime.now();
                    long nextDate = now.getChronology().days().add(now.getMillis(), 1);
                    nextUpdateTime = now.withMillis(nextDate);
                }
            }
        }
        // The alarm uses timeToUpdate even when nextUpdateTime was already set. A value of -1
        // schedules nothing.
        scheduleAlarm(timeToUpdate);
    }

    /**
     * Schedules an alarm that goes off in a certain number of milliseconds.
     *
     * @param timeToUpdate time in ms to start update alarm.
     */
    public final void scheduleAlarm(long timeToUpdate) {
        Intent i = new Intent(this, FlightUpdaterService.class);
        // Request code 0 and the same intent give back the same PendingIntent, so the cancel below
        // removes the alarm it replaces.
        PendingIntent pi = PendingIntent.getService(this, 0, i, 0);

        Log.d("About to schedule a flight update");

        // -1 is the value from computeUpdateInterval that means nothing to update, and the
        // existing alarm is left alone.
        if (timeToUpdate == -1) {
            Log.d("Flight refresh cancelled, interval is -1");
        }
        else {
            long now = System.currentTimeMillis();
            long newUpdateTime = now + timeToUpdate;

            if (lastUpdated != null) {
                //Don't schedule an update earlier than 15 seconds after the last one
                newUpdateTime = Math.max(newUpdateTime, lastUpdated.getMillis() + (1000 * 15));
            }

            //Don't schedule an update after the current scheduled update time, unless we've somehow gotten
            // behind in running the scheduled update
            if (newUpdateTime < scheduledUpdateTime || scheduledUpdateTime <= now) {
                AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
                am.cancel(pi);

                scheduledUpdateTime = newUpdateTime;
                // RTC does not wake a sleeping device. The alarm fires at the next wake after this
                // time.
                am.set(AlarmManager.RTC, newUpdateTime, pi);
            }
            else {
                Log.d("Scheduling skipped, as previous update will occur first");
            }
        }
    }

    /**
     * Returns a delay in ms, or -1 when nothing calls for an update. When checkActive is true and
     * the app is not active, only the wallpaper counts.
     */
    private long computeUpdateInterval(boolean checkActive) {
        Log.v("Determining when to next run next update...");
        long timeToUpdate = Long.MAX_VALUE;
        if (checkActive && !active) {
            if (FlightWallpaper.running) {
                Log.v("Airport wallpaper is enabled, should update for at least it.");
                // 900,000 ms, 15 minutes.
                timeToUpdate = 1000 * 60 * 15;
            }
        }
        else {
            if (ConfigChecker.isLoggedIn(this)) {
                Log.v("TripIt is enabled, doing TripIt updates.");
                // A logged-in session always uses 5 minutes (300,000 ms), whatever the flights
                // are.
                timeToUpdate = 1000 * 60 * 5;
            }
            else {
                // Loads the flight data before looking up the next and recent flights.
                loadGeneralData();
                if (FlightWallpaper.running) {
                    Log.v("Airport wallpaper is enabled, should update for at least it.");
                    timeToUpdate = 1000 * 60 * 15;
                }

                Flight nextFlight = null;
                TripSegment nextTripSegment = FlightStore.findNextFlight();
                if (nextTripSegment != null) {
                    nextFlight = nextTripSegment.getFlight();
                }

                if (nextFlight != null) {
                    long timeUntilNext = timeUntilFlight(nextFlight);

                    Log.v("Determined that time until next event is " + (timeUntilNext / 1000) + " seconds");

                    // Example: a departure 4 hours away (14,400,000 ms) is under 6 hours, so the
                    // delay becomes 300,000 ms. At 10 hours it is 3,600,000 ms, and at 2 days it
                    // is 21,600,000 ms. Math.min keeps a smaller wallpaper value.
                    if (timeUntilNext < 1000 * 60 * 60 * 6) {
                        timeToUpdate = Math.min(timeToUpdate, 1000 * 60 * 5);
                    }
                    else if (timeUntilNext < 1000 * 60 * 60 * 24) {
                        timeToUpdate = Math.min(timeToUpdate, 1000 * 60 * 60);
                    }
                    else {
                        timeToUpdate = Math.min(timeToUpdate, 1000 * 60 * 60 * 6);
                    }
                }
                else {
                    Flight lastFlight = null;
                    TripSegment lastTripSegment = FlightStore.findRecentlyEndedFlight();
                    if (lastTripSegment != null) {
                        lastFlight = lastTripSegment.getFlight();
                    }

                    if (lastFlight != null) {
                        long timeUntilLast = timeUntilFlight(lastFlight);
                        // For a landed flight this is the time since arrival. A flight that landed
                        // 1 hour ago (3,600,000 ms) is under the 2-hour cutoff and brings the
                        // delay to 5 minutes.
                        if (timeUntilLast < LAST_FLIGHT_CUTOFF) {
                            Log.v("Determined that last flight is still within range at " + (timeUntilLast / 1000) + " seconds");
                            timeToUpdate = Math.min(timeToUpdate, 1000 * 60 * 5);
                        }
                    }
                }
            }
        }

        if (timeToUpdate == Long.MAX_VALUE) {
            Log.d("There is no next flight event, time until next event is infinite.");
            // Long.MAX_VALUE means no branch set a delay. It becomes -1, which scheduleAlarm and
            // scheduleNextUpdate treat as no update.
            timeToUpdate = -1;
        }
        return timeToUpdate;
    }

    /**
     * With an unlimited next cutoff, any upcoming flight qualifies, and a past flight only within
     * 2 hours of landing.
     */
    public final Flight getRelevantFlight() {
        long nextFlightCutoff = Long.MAX_VALUE;
        long lastFlightCutoff = LAST_FLIGHT_CUTOFF;
        return findRelevantFlight(nextFlightCutoff, lastFlightCutoff);
    }

    /**
     * Returns the last or the next flight based on how far each is from now, or null. Both cutoffs
     * are in ms, in the units of timeUntilFlight.
     */
    public final Flight findRelevantFlight(long nextFlightCutoff, long lastFlightCutoff) {
        Flight nextFlight = null;
        Flight lastFlight = null;

        Log.v("Getting most relevant flight...");

        loadGeneralData();

        TripSegment lastTripSegment = FlightStore.findRecentlyEndedFlight();
        TripSegment nextTripSegment = FlightStore.findNextFlight();

        if (lastTripSegment != null) {
            lastFlight = lastTripSegment.getFlight();
        }

        if (nextTripSegment != null) {
            nextFlight = nextTripSegment.getFlight();
        }

        if (nextFlight == null) {
            // With no last flight either, timeUntilFlight(null) is Long.MAX_VALUE, which is never
            // below a cutoff, so null is returned.
            long timeToLastFlight = timeUntilFlight(lastFlight);
            Log.v("timeToLastFlight=" + timeToLastFlight + "; lastFlightCutoff=" + lastFlightCutoff);
            if (timeToLastFlight < lastFlightCutoff) {
                Log.v("There is no next flight, return lastFlight by default.");
                return lastFlight;
            }
            else {
                Log.v("There is no next flight, and lastFlight falls outside cutoff.");
                return null;
            }
        }
        else {
            if (lastFlight == null) {
                long timeUntilNext = timeUntilFlight(nextFlight);
                if (timeUntilNext < nextFlightCutoff) {
                    Log.v("There is no last flight, returning nextFlight by default.");
                    return nextFlight;
                }
                else {
                    Log.v("There is no last flight, and nextFlight falls outside cutoff.");
                    return null;
                }
            }
            else {
                // The tighter first-round cutoffs favor a flight that just landed (up to 10
                // minutes) over one departing soon (up to 3 hours). The caller's cutoffs can only
                // shrink them.
                final long FIRST_LAST_CUTOFF = Math.min(1000L * 60L * 10L, lastFlightCutoff); //10 minutes
                final long FIRST_NEXT_CUTOFF = Math.min(1000L * 60L * 60L * 3L, nextFlightCutoff); //3 hours

                long lastFlightTime = timeUntilFlight(lastFlight);
                long nextFlightTime = timeUntilFlight(nextFlight);

                Log.v("Time to last flight: " + lastFlightTime + " ms; time to next flight: " + nextFlightTime + " ms.");

                // Example with default cutoffs: landed 5 minutes ago (300,000) gives the last
                // flight. Landed 30 minutes ago and departing in 2 hours (7,200,000 under
                // 10,800,000) gives the next flight. Landed 1 hour ago and departing in 5 hours
                // falls to the third test and gives the last flight.
                if (lastFlightTime < FIRST_LAST_CUTOFF) {
                    Log.v("Time to last flight within first cutoff, returning last flight.");
                    return lastFlight;
                }
                else if (nextFlightTime < FIRST_NEXT_CUTOFF) {
                    Log.v("Time to next flight within first cutoff, returning next flight.");
                    return nextFlight;
                }
                else if (lastFlightTime < lastFlightCutoff) {
                    Log.v("Time to last flight within second cutoff, returning last flight.");
                    return lastFlight;
                }
                else if (nextFlightTime < nextFlightCutoff) {
                    Log.v("Last flight too far away, returning next flight by default.");
                    return nextFlight;
                }
                else {
                    Log.v("Both last flight and next flight are too far away.");
                    return null;
                }
            }
        }
    }

    /**
     * Gives one distance from now in ms: time to departure before takeoff, 0 while in the air,
     * time since arrival after landing, and Long.MAX_VALUE for null.
     */
    private static long timeUntilFlight(Flight flight) {
        long timeUntil = Long.MAX_VALUE;
        if (flight == null) {
            return timeUntil;
        }
        else {
            timeUntil = 0;
            // A status code of "A" returns 0, so the flight counts as current.
            if (!flight.statusCode.equals("A")) {
                long now = DateTime.now().getMillis();
                long departureTime = flight.getOrigin().getDateTime().getMillis();
                if (now <= departureTime) {
                    // Example: departure at 10:00 and now 09:00 gives 3,600,000.
                    timeUntil = departureTime - now;
                }
                else {
                    //A flight that has departed but not yet arrived counts as zero time away
                    long arrivalTime = flight.getDestination().getDateTime().getMillis();
                    if (arrivalTime <= now) {
                        // Example: arrival at 12:00 and now 13:00 gives 3,600,000. Between
                        // departure and arrival the value stays 0.
                        timeUntil = now - arrivalTime;
                    }
                }
            }

            return timeUntil;
        }
    }

    /**
     * Wraps one trip in a list so it shares the single transaction path of addTrips.
     */
    public final void addTrip(Trip trip) {
        ArrayList<Trip> trips = new ArrayList<Trip>();
        trips.add(trip);
        addTrips(trips);
    }

    public final void addTrips(List<Trip> trips) {
        // All trip and flight writes below run in one transaction. endTransaction commits only
        // when setTransactionSuccessful has been reached, so an exception rolls everything back.
        SQLiteDatabase db = Database.getWritable();
        db.beginTransaction();
        try {
            ensureTripsLoaded();

            // Refresh all of the trips
            boolean refreshNeeded = false;
            boolean statusChanged = false;
            for (Trip trip : trips) {
                HashMap<TripSegment, TripSegment> replacementMap = new HashMap<TripSegment, TripSegment>();

                for (TripSegment segment : trip.getSegments()) {
                    // The trip id is added before the insert, so a newly stored segment already
                    // carries its trip.
                    segment.addTripId(trip.getTripId());
                    // A false result leads to a lookup of the stored match. That match gets this
                    // trip id and a deep copy of the incoming segment info.
                    if (!FlightStore.insertFlightWithSync(segment, this)) {
                        TripSegment existingSegment = FlightStore.findMatchingFlight(segment);

                        existingSegment.addTripId(trip.getTripId());
                        existingSegment.setSegmentInfo(JSONUtils.clone(segment.getSegmentInfo(trip), SegmentDetails.class));

                        if (segment != existingSegment) {
                            // Swaps are collected here and done after the loop, because the trip's
                            // segments can't change while they are being iterated.
                            replacementMap.put(segment, existingSegment);
                        }
                        // refreshNeeded is set in every branch, so any trip with at least one
                        // segment triggers updateNotifications.
                        refreshNeeded = true;
                    }
                    else if ("A".equals(segment.getFlight().statusCode) || "R".equals(segment.getFlight().statusCode)) {
                        // Flights with status A or R trigger a quick refresh
                        statusChanged = true;
                        refreshNeeded = true;
                    }
                    else {
                        refreshNeeded = true;
                    }
                }

                for (TripSegment existingSegment : replacementMap.keySet()) {
                    TripSegment newSegment = replacementMap.get(existingSegment);
                    // Replaces each incoming segment in the trip with its stored match and saves
                    // the match, so the trip and the store hold the same object.
                    trip.removeSegment(existingSegment);
                    trip.addSegment(newSegment);

                    FlightStore.updateFlightSilently(newSegment);
                }

                // A trip that is newly marked dirty also forces a refresh.
                if (TripDatabase.addDirtyTrip(trip)) {
                    refreshNeeded = true;
                }
            }

            if (refreshNeeded) {
                updateNotifications();
            }

            if (statusChanged) {
                // A segment with status "A" or "R" asks for an update in about a second, still
                // held by the 15-second floor in scheduleAlarm.
                scheduleAlarm(1000);
            }

            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    public final void updateTrip(Trip trip) {
        // With no stored version, this falls through to addTrip.
        Trip existingTrip = findExistingTrip(trip);
        if (existingTrip == null) {
            addTrip(trip);
        }
        else {
            SQLiteDatabase db = Database.getWritable();
            db.beginTransaction();

            try {
                boolean statusChanged = false;

                // Check the old trip against the new one and remove any flights that are no longer part of the trip
                for (TripSegment oldSegment : existingTrip.getSegments()) {
                    // Resolves each old segment to its stored copy. containsSegment on a null
                    // match is still called, but only a non-null match is changed.
                    TripSegment newSegment = FlightStore.findMatchingFlight(oldSegment);

                    if (!trip.containsSegment(newSegment)) {
                        // Need to remove the trip from this flight
                        if (newSegment != null) {
                            // Flights dropped from the trip lose this trip id, so
                            // purgeUnusedFlights below can delete them if no other trip uses them.
                            newSegment.removeTripId(existingTrip.getTripId());
                            FlightStore.updateFlightSilently(newSegment);
                        }
                    }
                }

                // Merge the data in
                HashMap<TripSegment, TripSegment> replacementMap = new HashMap<TripSegment, TripSegment>();

                for (TripSegment segment : trip.getSegments()) {
                    if (!FlightStore.insertFlightWithSync(segment, this)) {
                        TripSegment existingSegment = FlightStore.findMatchingFlight(segment);

                        existingSegment.addTripId(trip.getTripId());
                        existingSegment.setSegmentInfo(JSONUtils.clone(segment.getSegmentInfo(trip), SegmentDetails.class));
                        // Unlike addTrips, this path also copies the travelers for this trip onto
                        // the stored segment.
                        existingSegment.setTravelers(segment.getTravelers(trip));

                        if (segment != existingSegment) {
                            replacementMap.put(segment, existingSegment);
                        }
                    }
                    else if ("A".equals(segment.getFlight().statusCode) || "R".equals(segment.getFlight().statusCode)) {
                        // Flights with status A or R trigger a quick refresh
                        statusChanged = true;
                    }
                }

                for (TripSegment existingSegment : replacementMap.keySet()) {
                    TripSegment newSegment = replacementMap.get(existingSegment);
                    trip.removeSegment(existingSegment);
                    trip.addSegment(newSegment);
                    FlightStore.updateFlightSilently(newSegment);
                }

                // The trip is stored only after its segments point at the stored flights.
                TripDatabase.updateTrip(trip);

                // Purge all flight data that is no longer attached to an existing trip
                FlightStore.purgeUnusedFlights();
                updateNotifications();

                if (statusChanged) {
                    scheduleAlarm(1000);
                }

                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns a new list, so callers can change it without touching the database results.
     */
    public final ArrayList<Trip> getTrips() {
        ArrayList<Trip> trips = new ArrayList<Trip>();

        ensureTripsLoaded();

        for (Trip trip : TripDatabase.loadAllTrips()) {
            trips.add(trip);
        }

        return trips;
    }

    public final Trip findExistingTrip(Trip trip) {
        ensureTripsLoaded();
        // Resolves the argument to its stored version, or null. updateTrip uses this to choose
        // between insert and merge.
        return TripDatabase.getStoredTrip(trip);
    }

    public final Trip getTripById(String id) {
        ensureTripsLoaded();
        return TripDatabase.loadTripById(id);
    }

    public final Trip findMatchingLocalTrip(Trip trip) {
        ensureTripsLoaded();
        return TripDatabase.findMatchingLocalTrip(trip);
    }

    public final Trip getTripForFlight(Flight flight) {
        ensureTripsLoaded();
        // Swaps in the stored flight first, so the equals check below compares against the saved
        // version. Returns the first trip holding it, or null.
        flight = findFlight(flight);

        if (flight != null) {
            for (Trip trip : TripDatabase.loadAllTrips()) {
                for (Flight tripFlight : trip.getFlights()) {
                    if (tripFlight.equals(flight)) {
                        return trip;
                    }
                }
            }
        }

        return null;
    }

    public static boolean hasCloudTrips() {
        return TripDatabase.hasCloudTrips();
    }

    /**
     * If no refresh is scheduled, schedules it starting in 2 seconds.
     */
    public final void refreshIfStale() {
        // Example: nextUpdateTime 10:00 and now 10:05 means stale, so an alarm is requested 2
        // seconds out, still held by the floors in scheduleAlarm.
        if (nextUpdateTime == null || nextUpdateTime.isBefore(DateTimeUtils.currentTimeMillis())) {
            scheduleAlarm(2000);
        }
    }

    /**
     * Loads the saved flights that ended less than a day ago or later, ordered by start date.
     *
     * @return all saved flights from db.
     */

    static List<Flight> loadFlightsFromDb() {
        // Example of the filter: a flight whose endDate was 23 hours ago is included, and one that
        // ended 25 hours ago is not. Rows with deleteFlag set or no endDate are always excluded.
        SQLiteDatabase sqLiteDatabase = Database.getReadable();

        ArrayList<TripSegment> flightRecords = new ArrayList<>();

        //Perform query for all records in db
        Cursor cursor = sqLiteDatabase.query("flights",
                new String[] {"json"},
                "deleteFlag IS NULL AND endDate IS NOT NULL AND julianday(endDate) > julianday('now', '-1 day')",
                null, null, null, "julianday(startDate)");

        //pull out all the records from the cursor and convert to TripSegment records
        while (cursor.moveToNext()) {
            String json = cursor.getString(0);
            // Each row's json column holds a whole TripSegment. Only its flight is returned, in
            // startDate order.
            flightRecords.add(JSONUtils.parse(json, TripSegment.class));
        }
        cursor.close();

        //pull out the flight from each records.
        List<Flight> flights = new ArrayList<>();
        for (TripSegment segment : flightRecords) {
            flights.add(segment.getFlight());
        }
        return flights;
    }

    public final boolean isNotificationEnabled() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Notifications count as enabled until the user turns the preference off.
        return sp.getBoolean(getString(R.string.preference_enable_notifications), true);
    }

    public final ApiServices getExpediaSession() {
        return mExpediaSession;
    }

    public final OkHttpClient getHttpClient() {
        return mExpediaSession.getHttpClient();
    }

    public final ExpediaTripDeck getTripDeck() {
        return tripDeck;
    }

    public static FlightTrackApp getInstance() {
        return instance;
    }

    public static TripSegment getFlightByStatsId(int id) {
        TripSegment flight = null;
        // An id of -1 skips the query and returns null. Otherwise only the first matching row that
        // is not delete-flagged is used.
        if (id != -1) {
            Cursor cursor = Database.getReadable().query("flights",
                    new String[] {"json"}, "flightStatsId = ? AND deleteFlag IS NULL",
                    new String[] {Integer.toString(id)}, null, null, null);
            flight = cursor.moveToFirst() ? JSONUtils.parse(cursor.getString(0), TripSegment.class) : null;
            cursor.close();
        }

        return flight;
    }

    /**
     * Tracks the logout and refreshes the app state after an auth failure.
     */
    @Subscribe
    public void onAuthFailed(Marker failureEvent) {
        // Track this event
        Analytics.trackLogout(this, 1);

        // Clear existing data stores
        refreshOnLogin();
    }

    /**
     * The same static bus that onCreate registers the app on and that refreshOnLogin posts
     * Sentinel to.
     */
    public static Bus getBus() {
        return bus;
    }
}
