/*
 * Shows one airport map as an SVG downloaded through the shared Volley queue, with a progress bar
 * in its place while the download runs. setAirportMap starts a download only when the map's URL
 * differs from the current one, and the response callback stores the SVG, draws it and sets
 * mapLoaded. A loaded map is saved into the instance state and restored in onCreateView, so a
 * recreated fragment shows it without downloading. onStop cancels this fragment's requests.
 */
package com.sollaza.flighttrack.app;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.widget.SVGView;
import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.flightlib.data.AirportMap;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.remote.SvgRequestFactory;
import com.sollaza.flighttrack.utils.VolleyManager;

public final class AirportMapFragment extends Fragment {

	private static final String STATE_SVG = "STATE_SVG";
	private static final String STATE_AIRPORT_MAP = "STATE_AIRPORT_MAP";

	/*
	 * UI
	 */

	SVGView svgView;
	ProgressBar progressBar;

	/**
	 * Parsed map from the last successful download or from restored state; it is written to saved
	 * state only while mapLoaded is true.
	 */
	SVG svg;
	/**
	 * Map most recently passed to setAirportMap, or restored; later calls compare their URL
	 * against its URL, and null makes the next call download.
	 */
	AirportMap airportMap;
	/**
	 * True only after a download succeeded or state was restored; a failed download leaves it
	 * false, so onStop then clears airportMap.
	 */
	boolean mapLoaded = false;

	/*
	 * FACTORY
	 */

	public static AirportMapFragment newInstance(){
		return new AirportMapFragment();
	}

	/*
	 * FRAGMENT
	 */

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_airport_map, container, false);

		svgView = (SVGView) view.findViewById(R.id.svg_view);
		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

		// setLayerType exists only from API 11, so the call sits behind this check and the method
		// carries @SuppressLint.
		if (AndroidUtils.isHoneycombOrHigher()) {
			svgView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Both keys are written together, and only for a loaded map, so restoring sets mapLoaded
		// and a later setAirportMap with the same URL downloads nothing.
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SVG)
				&& savedInstanceState.containsKey(STATE_AIRPORT_MAP)) {
			svg = (SVG) savedInstanceState.getParcelable(STATE_SVG);
			svgView.setSVG(svg);
			airportMap = JSONUtils.getJSONable(savedInstanceState, STATE_AIRPORT_MAP, AirportMap.class);
			mapLoaded = true;
		}

		return view;
	}

	@Override
	public void onStop(){
		super.onStop();
		VolleyManager.getMainQueue().cancelAll(this);
		// A cancelled download leaves no map, so setting the same map again downloads it anew.
		if (!mapLoaded) {
			airportMap = null;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// On this API level the map is never saved, so after recreation airportMap is null and the
		// next setAirportMap downloads again.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// store nothing on this version
		}
		else {
			if (mapLoaded) {
				outState.putParcelable(STATE_SVG, svg);
				JSONUtils.putJSONable(outState, STATE_AIRPORT_MAP, airportMap);
			}
		}
	}

	/*
	 * AIRPORT MAP
	 */

	public void setAirportMap(AirportMap map) {
		// URLs compare ignoring case: current "A.svg" and new "a.svg" count as equal and nothing
		// happens.
		if (airportMap == null
				|| (airportMap != null
				&& !airportMap.url.equalsIgnoreCase(map.url))) {

			RequestQueue queue = VolleyManager.getMainQueue();
			// The filter reads the airportMap field when cancelAll runs, so this must happen
			// before the field is reassigned below.
			if (airportMap != null) {
				// cancel any request for a map that is going before starting this one.
				queue.cancelAll(new RequestQueue.RequestFilter() {
					@Override
					public boolean apply(Request<?> request) {
						return request.getUrl().equalsIgnoreCase(airportMap.url);
					}
				});
			}

			mapLoaded = false;

			airportMap = map;

			showLoading(true);

			Request<SVG> mapRequest = SvgRequestFactory.newSvgRequest(airportMap.url,
					new Response.Listener<SVG>() {
						@Override
						public void onResponse(SVG response) {
							svg = response;
							svgView.setSVG(svg);
							mapLoaded = true;
							showLoading(false);
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							Log.e("Failure to download map");
							showLoading(false);
						}
					});
			// Tagging with the fragment lets onStop cancel every request it started.
			mapRequest.setTag(this);
			queue.add(mapRequest);
		}
	}

	/**
	 * Runs the change on the UI thread; afterward exactly one of the progress bar and the map view
	 * is visible.
	 */
	private void showLoading(final boolean b) {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (b) {
					progressBar.setVisibility(View.VISIBLE);
					svgView.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.GONE);
					svgView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

}
