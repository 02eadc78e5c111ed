/*
 * Shows the seat-map web page for the current flight in a WebView, covered by a radar progress
 * animation until the page loads. CurrentFlightHelper feeds flight data to onFlightUpdated, which
 * sets the action bar title and loads the page URL unless a page is already loaded. The isLoaded
 * flag is shared with SeatGuruWebClient, which changes it on page events. The flag is saved
 * together with the WebView's state, so a recreated fragment shows the restored page instead of
 * loading it again.
 */
package com.sollaza.flighttrack.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.PageInfo;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.helper.CurrentFlightHelper;
import com.sollaza.flighttrack.helper.FlightListener;
import com.sollaza.flighttrack.widget.RadarAnimationDrawable;

public class SeatGuruFragment extends Fragment implements FlightListener {

	public static final String TAG = SeatGuruFragment.class.getName();

	/**
	 * Saved-state key for isLoaded, read in onCreate before the view exists.
	 */
	private static final String STATE_IS_LOADED = "SeatGuruFragment.STATE_IS_LOADED";

	public static SeatGuruFragment newInstance(Bundle extras) {
		SeatGuruFragment fragment = new SeatGuruFragment();
		fragment.setArguments(extras);
		return fragment;
	}

	private CurrentFlightHelper helper;

	WebView webView;
	/**
	 * Package-private so SeatGuruWebClient can set it. It is true once a page has finished, and
	 * false again when a link starts a new load.
	 */
	boolean isLoaded = false;

	View progressView;
	RadarAnimationDrawable progressDrawable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			isLoaded = savedInstanceState.getBoolean(STATE_IS_LOADED, false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The helper is only created here, so onResume and onPause depend on onCreateView having
		// run first.
		helper = new CurrentFlightHelper(getActivity(), getArguments(), this);
		Resources resources = getResources();
		View view = inflater.inflate(R.layout.fragment_seatguru, container, false);

		webView = (WebView) view.findViewById(R.id.seat_guru_web_view);

		int width = resources.getDrawable(R.drawable.map_pin).getIntrinsicWidth();
		// The ring stroke is 2 dp in pixels, for example 3 px at density 1.5.
		float ringWidth = resources.getDisplayMetrics().density * 2;
		progressDrawable = new RadarAnimationDrawable(width, ringWidth);
		progressDrawable.setRings(5, 3);
		progressDrawable.setDurationMillis(5000);
		progressView = view.findViewById(R.id.progress_view);

		if (savedInstanceState != null) {
			webView.getSettings().setJavaScriptEnabled(true);
			webView.restoreState(savedInstanceState);
			// On restore, a page that had already finished is shown at once and the progress view
			// is hidden. Otherwise the progress view stays as the layout sets it.
			if (isLoaded) {
				webView.setVisibility(View.VISIBLE);
				progressView.setVisibility(View.GONE);
			}
		}
		else {
			// JavaScript is switched on here for a fresh creation, and above on the restore path.
			webView.getSettings().setJavaScriptEnabled(true);
		}

		ImageView image = (ImageView) view.findViewById(R.id.progress_image_view);
		image.setImageDrawable(progressDrawable);

		// The client is installed on every creation; it drives the progress view and the isLoaded
		// flag.
		webView.setWebViewClient(new SeatGuruWebClient(this));

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!isLoaded) {
			// The animation resumes only while no page has finished loading.
			progressDrawable.start();
		}

		if (webView.getVisibility() == View.VISIBLE) {
			webView.requestFocus();
		}

		helper.registerRefreshReceiver();
	}

	@Override
	public void onPause() {
		super.onPause();
		progressDrawable.stop();
		helper.unregisterRefreshReceiver();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putBoolean(STATE_IS_LOADED, isLoaded);

		// The view may never have been created, for example if state is saved before onCreateView,
		// so the WebView can be null here.
		if (webView != null) {
			webView.saveState(outState);
		}
	}

	// FlightListener

	@Override
	public void onFlightUpdated(Flight flight) {
		PageInfo pageInfo = AirportDatabase.getPageInfo(flight);

		// With an empty flight number, only the page title is shown; otherwise the title is
		// formatted with both the page title and the number.
		if (TextUtils.isEmpty(flight.getFlightNumber().number)) {
			getActivity().getActionBar().setTitle(pageInfo.title);
		}
		else {
			getActivity().getActionBar().setTitle(getString(R.string.action_bar_title_FORMAT, pageInfo.title, flight.getFlightNumber().number));
		}

		// Repeated flight refreshes do not reload a page that is already shown.
		if (!isLoaded) {
			webView.loadUrl(pageInfo.url);
		}
	}
}
