/*
 * Shows one airport on a tablet: a header with times, delay status and weather, a blurred
 * background, and a list of arrivals or departures with terminal maps. onCreate resolves the
 * airport and sets up two flight-board managers, onCreateView builds the header holders, and
 * onResume starts a minute-tick receiver plus the delay, weather, map and flight-board loads,
 * whose callbacks write results back into package-visible fields and the adapter. Every Volley
 * request is tagged with the fragment so onStop cancels them together. AirportScrollListener swaps
 * the action bar between an overlay toggle and a full menu by flipping actionBarShown and
 * invalidating the options menu.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.android.volley.Request;
import com.larvalabs.svgandroid.SVG;
import com.sollaza.android.Log;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.DelayIndex;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.FlightBoardUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.TerminalListAdapter;
import com.sollaza.flighttrack.app.FlightBoardUpsellTabletActivity;
import com.sollaza.flighttrack.data.remote.DelayIndexRequestFactory;
import com.sollaza.flighttrack.data.remote.SvgRequestFactory;
import com.sollaza.flighttrack.data.remote.WeatherForecastRequestFactory;
import com.sollaza.flighttrack.helper.FragmentHelper;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.ParallaxListViewLayout;

public final class TabletAirportDetailFragment extends ListFragment {

	/**
	 * Only the airport code goes into the arguments; onCreate(Bundle) looks the Airport up again in
	 * AirportDatabase, so the code must resolve there.
	 */
	private static final String ARG_AIRPORT_CODE = "ARG_AIRPORT_CODE";

	//////////////////////////////////////////////////////////////////////////////////////////
	// Factory

	public static TabletAirportDetailFragment newInstance(Airport airport) {

		Bundle args = new Bundle();
		args.putString(ARG_AIRPORT_CODE, airport.code);

		TabletAirportDetailFragment f = new TabletAirportDetailFragment();
		f.setArguments(args);

		return f;
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// UI elements 

	private ImageView backgroundImage;

	private FlightTimesViewHolder flightTimesHolder;
	/**
	 * Package-visible so AirportScrollListener can stop its spinner once the list is scrolled past
	 * the delay row and resume it when scrolled back.
	 */
	FlightStatusViewHolder flightStatusHolder;
	private WeatherViewHolder weatherHolder;

	/**
	 * Shown by AirportScrollListener once the first visible row reaches the delay row, hidden
	 * otherwise; refreshListViews writes into it, so it must exist first.
	 */
	View summaryView;
	/**
	 * Null whenever the full menu is inflated, which turns off the toggle fade in
	 * AirportScrollListener.
	 */
	View toggleActionView; //This is the layout that is in the action bar at the top.

	//////////////////////////////////////////////////////////////////////////////////////////
	// Data/State

	Airport airport;
	TerminalListAdapter adapter;

	/**
	 * Null until set; while null, loadDelayIndex requests it again instead of showing it.
	 */
	DelayIndex delayIndex;
	WeatherForecast weatherForecast;

	/**
	 * Chooses the menu onCreateOptionsMenu inflates: false gives the overlay toggle with a close
	 * button, true the full flight menu.
	 */
	boolean actionBarShown = false;

	/**
	 * A single instance, so removeCallbacks in the scroll listener cancels exactly the scroll
	 * posted by scrollToDelayRow.
	 */
	DelayedScrollRunnable pendingScroll = new DelayedScrollRunnable();

	/**
	 * Kept so onCreateView can apply a blur that finished before the view existed.
	 */
	private Bitmap backgroundBitmap = null;

	/**
	 * False shows arrivals, true departures; saved across recreation and passed to the flight
	 * board shortcut.
	 */
	boolean showDepartures = false;

	private FlightBoardDownloadManager arrivalsManager;
	private FlightBoardDownloadManager departuresManager;

	/**
	 * Starts at 0, so the first overlay toggle is invisible until the scroll listener's fade sets
	 * its alpha; reset to 1 when leaving the full bar so the re-inflated toggle shows.
	 */
	float actionAlpha = 0;

	//////////////////////////////////////////////////////////////////////////////////////////
	// Lifecycle

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		airport = AirportDatabase.getAirport(getArguments().getString(ARG_AIRPORT_CODE));

		// Same light theme that onCreateView inflates the layout with, so rows and layout match.
		ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.Base_Theme_Light);
		adapter = new TerminalListAdapter(ctw, airport);

		if (savedInstanceState != null) {
			showDepartures = savedInstanceState.getBoolean(STATE_SHOW_DEPARTURES, showDepartures);

			arrivalsManager = BundleUtils.getObject(savedInstanceState, STATE_ARRIVALS_MANAGER,
					FlightBoardDownloadManager.class);
			departuresManager = BundleUtils.getObject(savedInstanceState, STATE_DEPARTURES_MANAGER,
					FlightBoardDownloadManager.class);
		}
		else {
			// No saved state: fresh managers, arrivals built with false and departures with true.
			arrivalsManager = new FlightBoardDownloadManager(airport, false);
			departuresManager = new FlightBoardDownloadManager(airport, true);
		}

		// Done in both branches so restored managers also report to this instance; the two share
		// one callback, and refreshListViews attaches only the board being shown.
		arrivalsManager.setListener(managerListener);
		departuresManager.setListener(managerListener);

		setHasOptionsMenu(true);

		setListAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.Base_Theme_Light);
		// The inflater is cloned with the light theme instead of using the host's theme.
		LayoutInflater newInflater = inflater.cloneInContext(ctw);
		View view = newInflater.inflate(R.layout.fragment_tablet_airport_details, container, false);

		summaryView = view.findViewById(R.id.summary);

		ParallaxListViewLayout parallax = (ParallaxListViewLayout) view.findViewById(R.id.flight_list);
		parallax.setOnScrollListener(scrollListener);

		View overlay = view.findViewById(R.id.list_overlay_view);
		overlay.getViewTreeObserver().addOnPreDrawListener(new PreDrawHeightListener(this, overlay));

		((TextView) view.findViewById(R.id.airport_code)).setText(airport.code);

		TextView airportLocation = (TextView) view.findViewById(R.id.airport_location);
		String city = airport.city;
		String state = airport.state;
		String country = airport.country;

		String subtitle;
		// City and country are both required; state only picks the format. Example: an empty state
		// gives the two-part string, while an empty country gives an empty subtitle even when city
		// and state are set.
		if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(country)) {
			if (!TextUtils.isEmpty(state)) {
				subtitle = getString(R.string.airport_location_city_state_country, city, state, country);
			}
			else {
				subtitle = getString(R.string.airport_location_city_country, city, country);
			}

		}
		else {
			subtitle = "";
		}
		airportLocation.setText(subtitle);

		TextView desc = (TextView) view.findViewById(R.id.flight_list_description);
		desc.setText(airport.name != null ? airport.name : "");

		backgroundImage = (ImageView) view.findViewById(R.id.background_iv);

		// A blur from an earlier blurBackground call is reapplied to the new ImageView.
		if (backgroundBitmap != null) {

			backgroundImage.setImageBitmap(backgroundBitmap);

		}

		// Created only here, so methods that may run before onCreateView check these holders for
		// null.
		flightTimesHolder = new FlightTimesViewHolder(this, view);
		flightStatusHolder = new FlightStatusViewHolder(this, view);
		weatherHolder = new WeatherViewHolder(this, view);

		getActivity().getActionBar().setTitle(FlightTextUtils.getAirportLabel(airport, getActivity()));

		return view;
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// Only an entering transition with an animation resource is customised, giving the overlay
		// its translucent background first; returning null keeps the default transition.
		if (enter && nextAnim != 0) {
			View overlay = getView().findViewById(R.id.list_overlay_view);
			overlay.setBackgroundResource(R.color.tablet_translucent_background_color);

			Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
			if (animation != null) {
				animation.setAnimationListener(new FragmentAnimationListener(this));
			}
			return animation;
		}
		return null;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (FragmentHelper.canShowFragment(getActivity(), this)) {
			// AirportScrollListener flips actionBarShown and invalidates the menu, so this runs
			// again and swaps the two layouts.
			if (actionBarShown) {
				// Cleared so the scroll listener stops fading a toggle that is no longer in the
				// bar.
				toggleActionView = null;
				inflater.inflate(R.menu.menu_tablet_flight, menu);
				ToggleButton todayTomorrow = (ToggleButton) menu.findItem(R.id.menu_toggle_departures)
						.getActionView().findViewById(R.id.toggle_button);
				todayTomorrow.setChecked(showDepartures);
				todayTomorrow.setOnCheckedChangeListener(new ToggleRefreshListener(this));
			}
			else {
				inflater.inflate(R.menu.menu_tablet_flight_overlay, menu);
				// Kept so the scroll listener can fade and slide the toggle as the delay row nears
				// the top.
				toggleActionView = menu.findItem(R.id.menu_toggle_overlay_departures).getActionView();
				ToggleButton todayTomorrow = (ToggleButton) toggleActionView.findViewById(R.id.toggle_button);
				todayTomorrow.setChecked(showDepartures);
				todayTomorrow.setOnCheckedChangeListener(new ReentrancyGuardCheckedListener(this));

				View closeButton = toggleActionView.findViewById(R.id.close_button);
				closeButton.setOnClickListener(new HideOverlayClickListener(this));

				//Restore the last alpha of the toggle view
				toggleActionView.setAlpha(actionAlpha);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		// A supported install opens with this airport and direction, an older install gets an
		// update toast, and no install opens the upsell screen.
		case R.id.menu_shortcut: {
			if (FlightBoardUtils.isSupportedVersionInstalled(getActivity())) {
				startActivity(FlightBoardUtils.createFlightBoardIntent(airport.code, showDepartures));
			}
			else if (FlightBoardUtils.isInstalled(getActivity())) {
				Toast.makeText(getActivity(), R.string.sfb_need_to_update, Toast.LENGTH_LONG).show();
			}
			else {
				Intent upsellIntent = new Intent(getActivity(), FlightBoardUpsellTabletActivity.class);
				startActivity(upsellIntent);
			}
			break;
		}
		default: {
			handled = super.onOptionsItemSelected(item);
			break;
		}
		}

		return handled;
	}

	@Override
	public void onResume() {
		super.onResume();

		// ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code, so
		// it is added here and removed in onPause.
		getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));

		// The header first, then the remote loads, each returning early when detached;
		// refreshListViews last, since it needs summaryView.
		updateHeader();

		loadDelayIndex();
		loadWeatherForecast();
		loadSvgImages();

		refreshListViews();
	}

	@Override
	public void onPause() {
		try {
			getActivity().unregisterReceiver(timeTickReceiver);
		}
		catch (IllegalArgumentException e) {
			//Apparently we tried to unregister before we had even registered
			Log.w("Tried to unregister reciever before it was even registered - how?",
					e);
		}
		// Pairs with the attachListeners call that refreshListViews makes again on each onResume.
		arrivalsManager.detachListeners();
		departuresManager.detachListeners();
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Every request queued here carries this tag, so one call cancels pending delay, weather
		// and map requests; Volley then delivers none of their callbacks.
		VolleyManager.getMainQueue().cancelAll(this);

		arrivalsManager.cancel();
		departuresManager.cancel();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// These keys must match the ones read back in onCreate(Bundle).
		outState.putBoolean(STATE_SHOW_DEPARTURES, showDepartures);
		BundleUtils.putObject(outState, STATE_ARRIVALS_MANAGER, arrivalsManager);
		BundleUtils.putObject(outState, STATE_DEPARTURES_MANAGER, departuresManager);
	}

	/**
	 * Keys shared by onSaveInstanceState and onCreate; the class-name prefix keeps them apart from
	 * keys the superclass stores in the same bundle.
	 */
	private static final String STATE_SHOW_DEPARTURES = "TabletAirportDetailFragment.STATE_SHOW_DEPARTURES";
	private static final String STATE_ARRIVALS_MANAGER = "TabletAirportDetailFragment.STATE_ARRIVALS_MANAGER";
	private static final String STATE_DEPARTURES_MANAGER = "TabletAirportDetailFragment.STATE_DEPARTURES_MANAGER";

	//////////////////////////////////////////////////////////////////////////////////////////
	// Public methods

	public void blurBackground(Bitmap bitmap) {
		// Returns early when getActivity() is null, so a blur finishing late does nothing.
		if (getActivity() == null) {
			return;
		}

		Resources res = getResources();

		// Crop the image and reduce its width
		int croppedWidth = res.getDimensionPixelSize(R.dimen.tablet_airport_details_background_width);
		int croppedHeight = res.getDimensionPixelSize(R.dimen.tablet_airport_details_background_height);
		int screenWidth = res.getDimensionPixelSize(R.dimen.screen_width);

		// In case the image was lower quality and cropping would fail
		if (bitmap.getWidth() < croppedWidth) {
			croppedWidth = bitmap.getWidth();
		}
		if (bitmap.getHeight() < croppedHeight) {
			croppedHeight = bitmap.getHeight();
		}

		// The rightmost croppedWidth columns are copied from the top. Example: a 1000-pixel-wide
		// bitmap with croppedWidth 600 starts at x 400 and copies 600 columns.
		int startCropX = bitmap.getWidth() - croppedWidth;
		int endCropX = croppedWidth;
		Bitmap cropped = Bitmap.createBitmap(bitmap, startCropX, 0, endCropX, croppedHeight);
		// Shrunk to a quarter of screen_width and of croppedHeight so the blur runs over far fewer
		// pixels.
		Bitmap scaledCropped = Bitmap.createScaledBitmap(cropped, screenWidth / 4, croppedHeight / 4, false);
		// createScaledBitmap may return its input when the size already matches, so the crop is
		// recycled only if a new bitmap was made.
		if (scaledCropped != cropped) {
			cropped.recycle();
		}
		cropped = scaledCropped;

		// Blur it, factor of 12
		bitmap = stackBlur(cropped, 12);
		backgroundBitmap = bitmap;

		// Null before onCreateView; the background drawable is cleared so only the blurred image
		// shows.
		if (backgroundImage != null) {
			backgroundImage.setImageBitmap(backgroundBitmap);
			backgroundImage.setBackgroundDrawable(null);
		}
	}

	public String getAirportCode() {
		return airport.code;
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Blur

	// Stack blur over the RGB channels; the resulting bitmap is fully opaque
	private static Bitmap stackBlur(Bitmap source, int radius) {
		// Clamped to 1..25; blurBackground passes 12.
		radius = Math.max(1, Math.min(25, radius));
		source.getWidth();
		source.getHeight();
		if (source == null) {
			return null;
		}

		int w = source.getWidth();
		int h = source.getHeight();
		int wm = w - 1;
		int hm = h - 1;
		int wh = w * h;
		// Window width in samples: radius 12 gives 25.
		int div = radius + radius + 1;

		int[] pix = new int[wh];
		source.getPixels(pix, 0, w, 0, 0, w, h);

		int[] r = new int[wh];
		int[] g = new int[wh];
		int[] b = new int[wh];
		int[] vmin = new int[Math.max(w, h)];

		// divsum is the sum of the triangle weights r1 - |i|, i.e. (radius + 1) squared: 169 for
		// radius 12. dv maps every weighted sum a channel can reach, up to 255 * 169 = 43095, to
		// its average, so the loops divide by lookup; the table has 169 * 256 = 43264 entries.
		int divsum = (div + 1) >> 1;
		divsum *= divsum;
		int[] dv = new int[divsum << 8];
		for (int i = 0; i < divsum << 8; i++) {
			dv[i] = i / divsum;
		}

		// Ring of the div samples in the current window; stackPointer marks its centre.
		int[][] stack = new int[div][3];
		int r1 = radius + 1;
		int yw = 0;
		int yi = 0;

		// Horizontal pass: blurs each row of pix into r, g and b.
		for (int y = 0; y < h; y++) {
			int rinsum = 0;
			int ginsum = 0;
			int binsum = 0;
			int routsum = 0;
			int goutsum = 0;
			int boutsum = 0;
			int rsum = 0;
			int gsum = 0;
			int bsum = 0;
			// Seeds the window at column 0; indices below 0 clamp to the first pixel, so edges
			// repeat. The centre and left samples go into the out sums, the right ones into the in
			// sums.
			for (int i = -radius; i <= radius; i++) {
				int p = pix[Math.min(wm, Math.max(i, 0)) + yi];
				int[] sir = stack[i + radius];
				sir[0] = (p >> 16) & 0xff;
				sir[1] = (p >> 8) & 0xff;
				sir[2] = p & 0xff;
				int rbs = r1 - Math.abs(i);
				rsum += sir[0] * rbs;
				gsum += sir[1] * rbs;
				bsum += sir[2] * rbs;
				if (i > 0) {
					rinsum += sir[0];
					ginsum += sir[1];
					binsum += sir[2];
				}
				else {
					routsum += sir[0];
					goutsum += sir[1];
					boutsum += sir[2];
				}
			}
			int stackPointer = radius;
			for (int x = 0; x < w; x++) {
				// Writes the average, then slides one column: the out sum leaves the weighted sum,
				// the oldest sample leaves the out sum, the next pixel joins the in sum, and the
				// new centre moves from in to out.
				r[yi] = dv[rsum];
				g[yi] = dv[gsum];
				b[yi] = dv[bsum];

				rsum -= routsum;
				gsum -= goutsum;
				bsum -= boutsum;

				int[] sir = stack[(stackPointer - radius + div) % div];
				routsum -= sir[0];
				goutsum -= sir[1];
				boutsum -= sir[2];

				// These right-edge indices depend only on x, so the first row computes them,
				// clamped at wm, and later rows reuse them.
				if (y == 0) {
					vmin[x] = Math.min(x + radius + 1, wm);
				}
				int p = pix[vmin[x] + yw];
				sir[0] = (p >> 16) & 0xff;
				sir[1] = (p >> 8) & 0xff;
				sir[2] = p & 0xff;

				rinsum += sir[0];
				ginsum += sir[1];
				binsum += sir[2];

				rsum += rinsum;
				gsum += ginsum;
				bsum += binsum;

				stackPointer = (stackPointer + 1) % div;
				sir = stack[stackPointer % div];

				routsum += sir[0];
				goutsum += sir[1];
				boutsum += sir[2];

				rinsum -= sir[0];
				ginsum -= sir[1];
				binsum -= sir[2];

				yi++;
			}
			yw += w;
		}

		// Vertical pass: the same window runs down each column over the row results, writing the
		// final pixels back into pix.
		for (int x = 0; x < w; x++) {
			int rinsum = 0;
			int ginsum = 0;
			int binsum = 0;
			int routsum = 0;
			int goutsum = 0;
			int boutsum = 0;
			int rsum = 0;
			int gsum = 0;
			int bsum = 0;
			// yp starts radius rows above the top and is clamped to row 0; it stops advancing at
			// hm, so a short image repeats its last row rather than reading past it.
			int yp = -radius * w;
			for (int i = -radius; i <= radius; i++) {
				yi = Math.max(0, yp) + x;
				int[] sir = stack[i + radius];
				sir[0] = r[yi];
				sir[1] = g[yi];
				sir[2] = b[yi];
				int rbs = r1 - Math.abs(i);
				rsum += r[yi] * rbs;
				gsum += g[yi] * rbs;
				bsum += b[yi] * rbs;
				if (i > 0) {
					rinsum += sir[0];
					ginsum += sir[1];
					binsum += sir[2];
				}
				else {
					routsum += sir[0];
					goutsum += sir[1];
					boutsum += sir[2];
				}
				if (i < hm) {
					yp += w;
				}
			}
			yi = x;
			int stackPointer = radius;
			for (int y = 0; y < h; y++) {
				pix[yi] = 0xff000000 | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

				rsum -= routsum;
				gsum -= goutsum;
				bsum -= boutsum;

				int[] sir = stack[(stackPointer - radius + div) % div];
				routsum -= sir[0];
				goutsum -= sir[1];
				boutsum -= sir[2];

				if (x == 0) {
					// Offsets of the row entering at the bottom, clamped to the last row and
					// cached on the first column.
					vmin[y] = Math.min(y + r1, hm) * w;
				}
				int p = vmin[y] + x;
				sir[0] = r[p];
				sir[1] = g[p];
				sir[2] = b[p];

				rinsum += sir[0];
				ginsum += sir[1];
				binsum += sir[2];

				rsum += rinsum;
				gsum += ginsum;
				bsum += binsum;

				stackPointer = (stackPointer + 1) % div;
				sir = stack[stackPointer];

				routsum += sir[0];
				goutsum += sir[1];
				boutsum += sir[2];

				rinsum -= sir[0];
				ginsum -= sir[1];
				binsum -= sir[2];

				yi += w;
			}
		}

		// The pixels go into a new ARGB_8888 bitmap; source is not written to.
		Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pix, 0, w, 0, 0, w, h);
		return blurred;
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// UI updates

	final void loadDelayIndex() {
		//Since this is async, make sure we haven't been detached already
		if (getActivity() == null) {
			return;
		}

		// Until delayIndex is set, every call, including each minute tick, queues a new delay
		// request; afterwards the cached value is just shown again.
		if (delayIndex == null) {
			Request<DelayIndex> summaryRequest = DelayIndexRequestFactory
					.newAirportDelayRequest(airport, new FlightStatusSuccessListener(this),
							new FlightStatusErrorListener(this));
			// Tagged so onStop can cancel it while it is pending.
			summaryRequest.setTag(this);
			VolleyManager.getMainQueue().add(summaryRequest);
		}
		else {
			DelayIndex delayInfo = delayIndex;

			// The holder is null before onCreateView.
			if (flightStatusHolder != null) {
				flightStatusHolder.showStatus(delayInfo);
			}
		}
	}

	final void loadWeatherForecast() {
		//Since this is async, make sure we haven't been detached already
		if (getActivity() == null) {
			return;
		}

		// FlightDataResponseListener stores the result and calls back in, landing in the else
		// branch; after an error the field stays null, so the next onResume asks again, as the
		// minute tick reloads only delays.
		if (weatherForecast == null) {
			Request<WeatherForecast> statusRequest = WeatherForecastRequestFactory.newForecastRequest(
					airport, new FlightDataResponseListener(this), new FlightDataErrorListener(this));
			statusRequest.setTag(this);
			VolleyManager.getMainQueue().add(statusRequest);
		}
		else {
			showWeatherForecast(weatherForecast);
		}
	}

	final void updateHeader() {
		if (flightTimesHolder != null) {
			flightTimesHolder.updateTimes();
		}
	}

	void showWeatherForecast(WeatherForecast forecast) {
		if (weatherHolder != null) {
			weatherHolder.updateWeather(forecast);
		}
	}

	private void loadSvgImages() {
		//Make sure we aren't detached from our activity
		if (getActivity() == null) {
			return;
		}

		// One request per map, each carrying its index for SvgResponseListener; nothing is cached
		// here, so every onResume downloads the maps again.
		if (airport.hasTerminalMaps()) {
			for (int i = 0; i < airport.terminalMaps.size(); i++) {
				Request<SVG> terminalMapRequest = SvgRequestFactory.newSvgRequest(airport.terminalMaps.get(i).url,
						new SvgResponseListener(this, i),
						new SvgErrorListener(this));
				terminalMapRequest.setTag(this);
				VolleyManager.getMainQueue().add(terminalMapRequest);
			}
		}
	}

	final void refreshListViews() {
		FlightBoardDownloadManager manager;
		int titleStringId;
		int emptyStringId;
		// showDepartures picks the manager and the summary title and empty text together.
		if (showDepartures) {
			manager = departuresManager;
			titleStringId = R.string.departure_column_header;
			emptyStringId = R.string.no_departing_flights;
		}
		else {
			manager = arrivalsManager;
			titleStringId = R.string.arrival_column_header;
			emptyStringId = R.string.no_arriving_flights;
		}
		((TextView) summaryView.findViewById(R.id.title_text_view)).setText(titleStringId);
		((TextView) summaryView.findViewById(R.id.description_text_view)).setText(emptyStringId);

		adapter.setDomestic(showDepartures);

		//We attach listeners here
		manager.attachListeners();

		manager.start();

		// A manager that is not downloading after start already holds its flights, so they are
		// shown at once; otherwise the list is cleared until ManagerUpdateListener receives
		// onLoaded.
		if (!manager.isDownloading()) {
			adapter.setItems(manager.getFlights());
		}
		else {
			adapter.clearItems();
		}
	}

	//Fades and slides the list and its header into place
	void animateListIn() {
		ListView list = getListView();
		View header = getView().findViewById(R.id.airport_detail_header_container);

		ObjectAnimator listAlpha = ObjectAnimator.ofFloat(list, View.ALPHA, 0.0f, 1.0f);
		// Over 750 ms both fade in while sliding up, the list from the full header height and the
		// header from half of it. Example: a 200-pixel header starts the list 200 and the header
		// 100 pixels down.
		ObjectAnimator listTranslation = ObjectAnimator.ofFloat(list, View.TRANSLATION_Y, header.getHeight(), 0.0f);
		ObjectAnimator headerAlpha = ObjectAnimator.ofFloat(header, View.ALPHA, 0.0f, 1.0f);
		ObjectAnimator headerTranslation = ObjectAnimator.ofFloat(header, View.TRANSLATION_Y,
				header.getHeight() / 2, 0.0f);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(listAlpha, listTranslation, headerAlpha, headerTranslation);
		set.addListener(new ListRevealAnimatorListener(this, list, header));
		set.setDuration(750);
		set.start();
	}

	// Closes the airport detail overlay through the host's back handling
	final void hideOverlayView() {
		getActivity().onBackPressed();
	}

	//Posts a scroll that keeps the delay row at its current top position
	void scrollToDelayRow() {
		ListView list = getListView();
		int delayRowIndex = adapter.lastRowIndex();
		// Nothing is posted if the delay row is off screen; otherwise the distance is its top plus
		// one pixel, and the next scroll event cancels the posted runnable.
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			if (list.getPositionForView(child) == delayRowIndex) {
				int top = child.getTop();
				pendingScroll.setListView(list);
				pendingScroll.setDistance(top + 1);
				list.post(pendingScroll);
				break;
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Time refresh

	//These are used to refresh the views when the time changes
	private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
		// Runs each minute while resumed; weather and maps are not reloaded here.
		@Override
		public void onReceive(Context context, Intent intent) {
			//Each of these has its own checks to ensure the fragment has not been detached
			updateHeader();
			loadDelayIndex();
		}
	};

	//////////////////////////////////////////////////////////////////////////////////////////
	// FlightBoardDownloadManager Listener

	private DataCallback managerListener = new ManagerUpdateListener(this);

	//////////////////////////////////////////////////////////////////////////////////////////
	// ListView scroll listener

	//This listener has three main purposes:
	//1.) Shows/Hides the action bar depending on the scroll position
	//2.) Handles showing/hiding the spinner depending on the scroll position (because the spinner is overlaid on the ListView)
	//3.) Deals with the Departures/Arrivals button in the action bar as you scroll close to the bottom (overlay mode only)
	private AbsListView.OnScrollListener scrollListener = new AirportScrollListener(this);

}
