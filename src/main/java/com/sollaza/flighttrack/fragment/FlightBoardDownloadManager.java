/*
 * Loads the arrivals or departures board of one airport through the shared BackgroundDownloader,
 * under a key built from the airport code and the direction. start queues FlightsFetchTask as the
 * work and ListLoadCallback as the completion callback. attachListeners and detachListeners
 * register and drop that callback and RefreshTrigger under the same key, and cancel stops a
 * running download. toJson and fromJson save and restore the airport, key, direction, flights and
 * last update time.
 */
package com.sollaza.flighttrack.fragment;

import android.text.format.DateUtils;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.json.JSONable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;

/**
 * A simple, stateful download manager for the arrivals or departures board of one airport.
 */
public class FlightBoardDownloadManager implements JSONable {
    Airport airport;
    List<Flight> flights;
    /**
     * -1 means never updated; the current time minus -1 always exceeds five minutes, so the first
     * start downloads.
     */
    long lastUpdated = -1;
    boolean departures;
    /**
     * For example, departures from SFO give "FlightBoardDownloadManager:SFO:D"; the :D or :A
     * suffix keeps the two directions of one airport from sharing a download.
     */
    private String downloadKey;

    /**
     * FlightBoardFragment restores instances through this constructor, which leaves the airport
     * and key null until fromJson fills them in.
     */
    public FlightBoardDownloadManager() {
    }

    /**
     * @param airport    - airport to load flights for
     * @param departures - true if departures, false if arrivals
     */
    FlightBoardDownloadManager(Airport airport, boolean departures) {
        this.airport = airport;
        // The airport must not be null, or reading its code throws NullPointerException.
        this.downloadKey = "FlightBoardDownloadManager:" + airport.code + (departures ? ":D" : ":A");
        this.departures = departures;
    }

    // Downloading stuff.
    private Download<ArrayList<Flight>> fetchCallback = new FlightsFetchTask(this);
    /**
     * These initializers run before the constructor body, so each callback already holds this
     * manager when it is built.
     */
    OnDownloadComplete<ArrayList<Flight>> updateCallback = new ListLoadCallback(this);
    private Runnable errorCallback = new RefreshTrigger(this);

    // Cancels the download if one is running.
    public void cancel() {
        BackgroundDownloader datastore = BackgroundDownloader.getInstance();
        // Checking first makes cancel do nothing when no download is running.
        if (datastore.isDownloading(downloadKey)) {
            datastore.cancelDownload(downloadKey);
        }
    }

    // Starts a download unless the last update is less than five minutes old.
    public void start() {
        // 5 * MINUTE_IN_MILLIS is 300000 ms; with an update at 10:00, a start at 10:04 is skipped
        // and one at 10:06 downloads.
        if (Calendar.getInstance().getTimeInMillis() - lastUpdated > 5 * DateUtils.MINUTE_IN_MILLIS) {
            BackgroundDownloader.getInstance().startDownload(downloadKey,
                    fetchCallback,
                    updateCallback);
        }
    }

    /**
     * Both the callback and the state listener are registered under this manager's key;
     * detachListeners removes them by the same key.
     */
    public void attachListeners() {
        BackgroundDownloader datastore = BackgroundDownloader.getInstance();
        datastore.registerDownloadCallback(downloadKey, updateCallback);
        datastore.registerStateListener(downloadKey, errorCallback);
    }

    public void detachListeners() {
        BackgroundDownloader datastore = BackgroundDownloader.getInstance();
        datastore.unregisterDownloadCallback(downloadKey);
        datastore.unregisterStateListener(downloadKey);
    }

    public boolean isDownloading() {
        return BackgroundDownloader.getInstance().isDownloading(downloadKey);
    }

    public List<Flight> getFlights() {
        return flights;
    }

    public boolean isDepartures() {
        return departures;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            JSONUtils.putJSONable(obj, "airport", airport);
            // putOpt writes nothing when the key is null, as it is for an instance built with the
            // no-arg constructor and not yet restored.
            obj.putOpt("downloadKey", downloadKey);
            obj.put("departures", departures);
            JSONUtils.putJSONableList(obj, "flights", flights);
            obj.putOpt("lastUpdated", lastUpdated);
        }
        catch (JSONException e) {
            // On failure only a warning is logged, and the partly filled object is still returned.
            Log.warn("Failed to put downloadManager (" + downloadKey + ") into JSON");
        }
        return obj;
    }

    @Override
    public boolean fromJson(JSONObject obj) {
        airport = JSONUtils.readJSONable(obj, "airport", Airport.class);
        // A missing key keeps the current one, while a missing "departures" value reads as false,
        // that is, arrivals.
        downloadKey = obj.optString("downloadKey", downloadKey);
        departures = obj.optBoolean("departures");
        lastUpdated = obj.optLong("lastUpdated", lastUpdated);
        flights = JSONUtils.getJSONableList(obj, "flights", Flight.class);
        // The result is true whichever keys were present.
        return true;
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    DataCallback listener;
}
