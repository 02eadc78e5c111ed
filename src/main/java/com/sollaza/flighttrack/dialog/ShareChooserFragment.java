package com.sollaza.flighttrack.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dgmltn.shareeverywhere.ActivityChooserModel;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.IntentListAdapter;
import com.sollaza.flighttrack.utils.BundleCompat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists share intents for a flight or a trip and fetches a share URL in the background under the
 * key GET_SHARE_URL.
 */
public final class ShareChooserFragment extends DialogFragment implements ActivityChooserModel.OnChooseActivityListener {

	// Whether this is the flight or trip we're sharing.
	boolean isTrip;

	// The flight or trip we're sharing.
	Flight flight;
	Trip trip;

	// The adapter.
	IntentListAdapter adapter;

	// List holding the sharing options.
	ListView listView;

	View emptyView;

	// Are we waiting for the share url download?
	private boolean isDownloading = false;

	List<Intent> shareIntents = new ArrayList<>();

	private final Download<String> shareUrlCallback = new ShareChooserDataLoader(this);
	private final OnDownloadComplete<String> shareUrlListener = new TripShareTask(this);

	/**
	 * Flights travel as raw JSON strings and trips through JSONUtils; IS_TRIP tells onCreate(Bundle)
	 * which key to read.
	 */
	public static ShareChooserFragment newInstance(Flight flight) {
		Bundle args = new Bundle();
		args.putString("FLIGHT", flight.toJson().toString());
		args.putBoolean("IS_TRIP", false);
		ShareChooserFragment frag = new ShareChooserFragment();
		frag.setArguments(args);
		return frag;
	}

	public static ShareChooserFragment newInstanceForTrip(Trip trip) {
		Bundle args = new Bundle();
		JSONUtils.putJSONable(args, "TRIP", trip);
		args.putBoolean("IS_TRIP", true);
		ShareChooserFragment frag = new ShareChooserFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(false);

		// The saved IS_DOWNLOADING flag decides whether onResume() re-registers the listener.
		if (savedInstanceState != null) {
			isDownloading = BundleCompat.getBoolean(savedInstanceState, "IS_DOWNLOADING");
		}

		// Malformed flight JSON is logged and rethrown as IllegalArgumentException, so creation
		// fails.
		try {
			// First, get the flight out of the arguments
			flight = new Flight();
			// Saved state wins over arguments; a saved state without FLIGHT falls back to the
			// argument JSON.
			if (savedInstanceState != null) {
				isTrip = savedInstanceState.getBoolean("IS_TRIP", false);
				if (!isTrip) {
					if (savedInstanceState.containsKey("FLIGHT")) {
						flight.fromJson(new JSONObject(savedInstanceState.getString("FLIGHT")));
					}
					else {
						flight.fromJson(new JSONObject(getArguments().getString("FLIGHT")));
					}
				}
				else {
					trip = JSONUtils.getJSONable(savedInstanceState, "TRIP", Trip.class);
				}
			}
			else {
				Bundle args = getArguments();
				isTrip = args.getBoolean("IS_TRIP", false);
				if (!isTrip) {
					flight.fromJson(new JSONObject(getArguments().getString("FLIGHT")));
				}
				else {
					trip = JSONUtils.getJSONable(args, "TRIP", Trip.class);
				}
			}
		}
		catch (JSONException ex) {
			Log.e("could not parse flight object", ex);
			throw new IllegalArgumentException("invalid flight");
		}

		adapter = new IntentListAdapter(getActivity(), this);
		updateAdapter();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_message_style_chooser, container, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.action_list);
		emptyView = view.findViewById(R.id.progress_container);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ShareChooserItemClickListener(this));

		// Started each time the view is created, under the same key that onPause(), onResume() and onDestroy() use.
		BackgroundDownloader dataManager = BackgroundDownloader.getInstance();

		// Start downloading the share url
		dataManager.startDownload("GET_SHARE_URL", shareUrlCallback, shareUrlListener);
	}

	@Override
	public final void onPause() {
		super.onPause();
		BackgroundDownloader dataManager = BackgroundDownloader.getInstance();
		// While paused only the listener is unregistered. The download keeps running, and
		// isDownloading records that onResume() must reattach.
		if (dataManager.isDownloading("GET_SHARE_URL")) {
			dataManager.unregisterDownloadCallback("GET_SHARE_URL", shareUrlListener);
			isDownloading = true;
		}
		else {
			isDownloading = false;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (isDownloading) {
			BackgroundDownloader dataManager = BackgroundDownloader.getInstance();
			dataManager.registerDownloadCallback("GET_SHARE_URL", shareUrlListener);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// onPause() only detaches the listener, so cancelling the download and releasing the adapter
		// happen here.
		BackgroundDownloader.getInstance().cancelDownload("GET_SHARE_URL");
		adapter.release();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("IS_TRIP", isTrip);
		// Both flight and trip are saved regardless of isTrip; onCreate(Bundle) reads only the one
		// IS_TRIP selects.
		outState.putString("FLIGHT", flight.toJson().toString());
		JSONUtils.putJSONable(outState, "TRIP", trip);
		outState.putBoolean("IS_DOWNLOADING", isDownloading);
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Refreshable refreshable = UiUtils.findListener(this, Refreshable.class, false);
		if (refreshable != null) {
			refreshable.refresh();
		}
	}

	/**
	 * Cancel and dismiss both refresh any Refreshable host found.
	 */
	@Override
	public final void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		Refreshable refreshable = UiUtils.findListener(this, Refreshable.class, false);
		if (refreshable != null) {
			refreshable.refresh();
		}
	}

	// Update the adapter based on the intents.
	final void updateAdapter() {
		// An empty list yields an empty array, leaving the adapter with no items.
		Intent[] intents = new Intent[shareIntents.size()];
		shareIntents.toArray(intents);
		adapter.setIntents(intents);
	}

	@Override
	public final boolean onChooseActivity(ActivityChooserModel host, Intent intent) {
		dismiss();
		return false;
	}

}
