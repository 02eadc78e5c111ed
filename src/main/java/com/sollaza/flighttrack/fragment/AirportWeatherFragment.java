/*
 * Shows one airport's details for a flight arriving there, a flight departing from there, or a
 * connection through it. The details are the name, a sized photo, a five-day weather forecast, the
 * current delay level and, for a connection, the layover time. newInstance checks the flights and
 * stores them in the arguments, and onCreate resolves the airport and restores any saved forecast
 * and delay index. onCreateView caches the views, then onResume registers the receiver and calls
 * the update methods. Each update method either binds data it already holds or shows placeholders
 * and queues a Volley request tagged with the fragment, which onStop cancels.
 */
package com.sollaza.flighttrack.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.sollaza.android.Log;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.DelayIndex;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.WeatherCondition;
import com.sollaza.flightlib.data.WeatherConditionBuilder;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.WeatherPeriod;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.remote.ExpediaImageUrl;
import com.sollaza.flighttrack.data.remote.DelayIndexRequestFactory;
import com.sollaza.flighttrack.data.remote.WeatherForecastRequestFactory;
import com.sollaza.flighttrack.images.SizedImageLoader;
import com.sollaza.flighttrack.utils.VolleyManager;

import org.joda.time.DateTime;

public final class AirportWeatherFragment extends GlobalLayoutFragment {
    private static final String ARG_ARRIVING_FLIGHT = "ARG_ARRIVING_FLIGHT";
    private static final String ARG_DEPARTING_FLIGHT = "ARG_DEPARTING_FLIGHT";
    private static final String ARG_INVISIBLE = "ARG_INVISIBLE";
    private static final String INSTANCE_WEATHER_FORECAST = "WEATHER_FORECAST";
    private static final String INSTANCE_DELAY_INDEX = "DELAY_INDEX";
    private static final String INSTANCE_INVISIBLE = "INSTANCE_INVISIBLE";
    private static final String VIEW_ROOT_TAG = "TAG_VIEW_ROOT";
    /**
     * Read from the arguments in onCreate, where at least one of the two must be non-null. When
     * both are set, they share the connecting airport.
     */
    Flight arrivingFlight;
    Flight departingFlight;
    /**
     * True only when the airport was taken from departingFlight because arrivingFlight was null.
     */
    boolean usingDeparture;
    Airport airport;
    /**
     * Null until a forecast is loaded or restored. While it is null, updateForecastView shows
     * placeholders and requests a forecast instead of binding.
     */
    WeatherForecast weatherForecast;
    /**
     * Null until loaded or restored. While it is null, updateDelayView shows the progress view and
     * requests a delay index instead of binding.
     */
    DelayIndex delayIndex;
    // Views
    View forecastLayout;
    TextView forecastSummary;
    /**
     * Parallel arrays of five day slots, where slot i is bound to
     * weatherForecast.getDailyForecast(i). They are filled in onCreateView, so the update methods
     * need the view created first.
     */
    TextView[] dayDescriptions = new TextView[5];
    TextView[] dayTemperatures = new TextView[5];
    ImageView[] dayIcons = new ImageView[5];
    View[] dayPlaceholders = new View[5];

    private TextView delayText;
    private View delayProgress;
    private ImageView delayIcon;
    private ImageView delayTrendIcon;
    private TextView layoverText;

    private NetworkImageView airportImage;

    private ImageLoader imageLoader;
    private SingleBitmapCache bitmapHolder;

    /**
     * Create an AirportDetails fragment
     * 
     * Important! You must supply either an arrivingFlight, departingFlight, or both. If you supply both,
     * then arrivingFlight.arrivalStop.airportCode must equal departingFlight.departureStop.airportCode
     * 
     * @param arrivingFlight a flight that is arriving at the airport; can be null
     * @param departingFlight a flight that is departing the airport; can be null
     * @return the new fragment
     */
    public static AirportWeatherFragment newInstance(Flight arrivingFlight, Flight departingFlight) {
        // Without either flight there is no airport to show.
        if (arrivingFlight == null && departingFlight == null) {
            throw new IllegalArgumentException("Must provide at least one of arrivingFlight, departingFlight");
        }

        // A connection must arrive and depart at one airport, compared by airport code.
        if (arrivingFlight != null && departingFlight != null) {
            if (!arrivingFlight.getDestination().airportCode.equals(departingFlight.getOrigin().airportCode)) {
                throw new IllegalArgumentException("Arrival airport and departing airport cannot be different");
            }
        }

        Bundle args = new Bundle();
        BundleUtils.putObject(args, ARG_ARRIVING_FLIGHT, arrivingFlight);
        BundleUtils.putObject(args, ARG_DEPARTING_FLIGHT, departingFlight);

        AirportWeatherFragment airportDetails = new AirportWeatherFragment();
        airportDetails.setArguments(args);
        // This literal is the same key as ARG_INVISIBLE. onCreateView reads it once to start the
        // view hidden and then removes it.
        airportDetails.getArguments().putBoolean("ARG_INVISIBLE", true); // make invisible by default
        return airportDetails;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arrivingFlight = BundleUtils.getObject(getArguments(), ARG_ARRIVING_FLIGHT, Flight.class);
        departingFlight = BundleUtils.getObject(getArguments(), ARG_DEPARTING_FLIGHT, Flight.class);

        // newInstance enforces this, but a fragment built without it would have no flights and no
        // airport.
        if (arrivingFlight == null && departingFlight == null) {
            throw new IllegalArgumentException("No flights were defined; cannot proceed");
        }

        // The arriving flight is used when both are set. newInstance has checked that both name
        // the same airport code, so either lookup resolves the same airport.
        if (arrivingFlight != null) {
            airport = AirportDatabase.getAirport(arrivingFlight.getDestination().airportCode);
            usingDeparture = false;
        } else {
            airport = AirportDatabase.getAirport(departingFlight.getOrigin().airportCode);
            usingDeparture = true;
        }

        // Restored data lets onResume bind straight away instead of requesting it again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(INSTANCE_WEATHER_FORECAST)) {
                weatherForecast = BundleUtils.getObject(savedInstanceState, INSTANCE_WEATHER_FORECAST,
                        WeatherForecast.class);
            }
            if (savedInstanceState.containsKey(INSTANCE_DELAY_INDEX)) {
                delayIndex = BundleUtils.getObject(savedInstanceState, INSTANCE_DELAY_INDEX, DelayIndex.class);
            }
        }

        // The holder keeps a single bitmap, which onDestroyView() recycles and clears.
        bitmapHolder = new SingleBitmapCache();
        imageLoader = new SizedImageLoader(VolleyManager.getMainQueue(), bitmapHolder);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and caches the view references the update methods use. The network
        // loads are started from onResume(), not here.
        View view = inflater.inflate(R.layout.fragment_airport_weather, container, false);

        TextView airportNameText = (TextView) view.findViewById(R.id.airport_name_text_view);
        Context context = getActivity();
        String airportName;
        // The label falls back in order: the unknown string when the lookup found no airport, then
        // "Name (CODE)" or just the name when a name exists, else the FlightTextUtils label. For
        // example, name Heathrow with code LHR gives "Heathrow (LHR)".
        if (airport == null) {
            airportName = context.getString(com.sollaza.flightlib.R.string.unknown);
        }
        else if (airport.name != null) {
            airportName = airport.code != null ? airport.name + " (" + airport.code + ")" : airport.name;
        }
        else {
            airportName = FlightTextUtils.getAirportLabel(airport, context);
        }
        airportNameText.setText(airportName);

        airportImage = (NetworkImageView) view.findViewById(R.id.airport_image);
        airportImage.setErrorImageResId(R.drawable.placeholder_image);

        // Set up the forecast section
        final String dayOfWeekFormat = getResources().getString(R.string.day_of_week_format);
        // Day labels follow the airport's own clock when it has a time zone, so near midnight the
        // first slot can name a different day than the device clock.
        final DateTime currentAirportTime = (airport.timeZone != null) ? DateTime.now().withZone(airport.timeZone) : DateTime
                .now();
        DateTime forecastTime = currentAirportTime;
        View weatherLayout = view.findViewById(R.id.weather_layout);
        forecastLayout = weatherLayout.findViewById(R.id.forecast_layout);
        forecastSummary = (TextView) weatherLayout.findViewById(R.id.weather_summary);
        // Day slot ids in display order; slot i is later bound to weatherForecast.getDailyForecast(i).
        final int[] DAYS = { R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5 };
        // Each pass labels the slot with forecastTime and then advances it by one day. So if it is
        // Friday at the airport, the five slots read Friday through Tuesday in day_of_week_format.
        for (int i = 0; i < 5; i++) {
            View day = view.findViewById(DAYS[i]);

            TextView dayOfWeek = (TextView) day.findViewById(R.id.day_of_week);
            dayOfWeek.setText(forecastTime.toString(dayOfWeekFormat));

            dayPlaceholders[i] = day.findViewById(R.id.day_temp_placeholder);
            dayDescriptions[i] = (TextView) day.findViewById(R.id.day_description);
            dayTemperatures[i] = (TextView) day.findViewById(R.id.day_temp);
            dayIcons[i] = (ImageView) day.findViewById(R.id.day_icon);

            forecastTime = forecastTime.plusDays(1);
        }

        delayText = (TextView) view.findViewById(R.id.delay_text);
        delayIcon = (ImageView) view.findViewById(R.id.delay_icon);
        delayTrendIcon = (ImageView) view.findViewById(R.id.delay_trend_icon);
        delayProgress = view.findViewById(R.id.delay_progress);

        layoverText = (TextView) view.findViewById(R.id.layover_text_view);
        // This call needs layoverText, which is assigned on the line just above.
        updateDurationText();

        // Set up the click listeners
        if (airport.hasTerminalMaps()) {
            view.findViewById(R.id.weather_container).setOnClickListener(weatherClickListener);
        }
        else {
            view.findViewById(R.id.weather_container).setEnabled(false);
        }

        Button boardButton = (Button) view.findViewById(R.id.open_flight_board_button);
        boardButton.setText(getString(R.string.open_flight_board_template, airport.code));
        boardButton.setOnClickListener(new OpenFlightBoardClickListener(this));

        // Start invisible if requested by the arguments or the saved state
        if (getArguments().getBoolean(ARG_INVISIBLE, false)
                || (savedInstanceState != null && savedInstanceState.getBoolean(INSTANCE_INVISIBLE, false))) {
            view.setVisibility(View.INVISIBLE);
            getArguments().remove(ARG_INVISIBLE);
        }
        // The layout runnable and onDetailsOpened run only when the host implements
        // DetailPanelListener.
        if (getActivity() instanceof DetailPanelListener) {
            UiUtils.runOnLayout(view, new DetailLayoutRunnable(this, view));
            ((DetailPanelListener) getActivity()).onDetailsOpened();
        }

        // Marks the inflated root so getContentView can tell whether the view returned by getView()
        // wraps it.
        view.setTag(VIEW_ROOT_TAG);

        return view;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // Fragment lifecycle

    private BroadcastReceiver unregisteredReceiver = new AirportDetailFragmentReceiver(this);

    @Override
    public final void onPause() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, such as when onResume found no activity. That case is logged and the pause
        // continues.
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(unregisteredReceiver);
            }
        }
        catch (IllegalArgumentException e) {
            // The receiver may not have been registered
            Log.warn("Tried to unregister reciever before it was even registered - how?", e);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (getActivity() != null) {
            // The receiver listens for the REFRESHED_FLIGHTS action only between this call and the
            // unregister in onPause.
            getActivity().registerReceiver(unregisteredReceiver,
                    new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
        }

        // Each call binds stored data or starts a request, so after a restore no new forecast or
        // delay request is made.
        updateForecastView();
        updateDelayView();
        loadAirportImage();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Cancels every queued request tagged with this fragment, which covers both the forecast
        // and the delay index requests, so none is delivered after stop.
        VolleyManager.getMainQueue().cancelAll(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The bitmap is recycled once its views are gone. Clearing the reference keeps a later
        // onDestroyView from recycling it a second time.
        if (bitmapHolder.cachedBitmap != null) {
            bitmapHolder.cachedBitmap.recycle();
            bitmapHolder.cachedBitmap = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only loaded data is saved. A missing key leaves the field null in onCreate, which leads
        // to a new request on resume.
        if (weatherForecast != null) {
            BundleUtils.putObject(outState, INSTANCE_WEATHER_FORECAST, weatherForecast);
        }
        if (delayIndex != null) {
            BundleUtils.putObject(outState, INSTANCE_DELAY_INDEX, delayIndex);
        }

        // Record the visibility
        outState.putBoolean(INSTANCE_INVISIBLE, getContentView().getVisibility() == View.INVISIBLE);
    }

    @Override
    public final View getContentView() {
        // By default, we return the root view, unless its not the correct one; in which case we return
        // the first child of the root view.
        View root = getView();

        // The identity comparison works because onCreateView tags the root with this very
        // constant. A root without that tag is treated as a wrapper whose first child is the
        // inflated view.
        if (root != null && VIEW_ROOT_TAG != root.getTag()) {
            ViewGroup rootVg = (ViewGroup) root;
            root = rootVg.getChildAt(0);
        }

        return root;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // Updates

    /**
     * Updates the layover/connecting text.
     */
    final void updateDurationText() {
        // The layover runs from the arriving flight's arrival time to the departing flight's
        // departure time at this airport. With only one flight, the text is removed from the
        // layout.
        if (arrivingFlight != null && departingFlight != null) {
            DateTime arrivalTime = arrivingFlight.getDestination().getDateTime();
            DateTime departureTime = departingFlight.getOrigin().getDateTime();
            String duration = DateTimeUtils.getDelayBetween(getResources(), arrivalTime, departureTime);
            layoverText.setText(getString(R.string.flight_duration_template, duration));
            layoverText.setVisibility(View.VISIBLE);
        }
        else {
            layoverText.setVisibility(View.GONE);
        }
    }

    final void loadAirportImage() {
        // The image URL is built for the view's pixel size, so before layout, while a side is
        // zero, the load is passed to UiUtils.runOnLayout with a RefreshTripTask instead.
        if (airportImage.getWidth() == 0 || airportImage.getHeight() == 0) {
            UiUtils.runOnLayout(airportImage, new RefreshTripTask(this));
        }
        else {
            String airportImageUrl = ExpediaImageUrl.buildImageUrl(airport.code, airportImage.getWidth(),
                    airportImage.getHeight());
            airportImage.setImageUrl(airportImageUrl, imageLoader);
        }
    }

    final void updateDelayView() {
        // Does nothing when getActivity() returns null.
        if (getActivity() != null) {
            // A null index shows only the progress view and queues a delay request. The request is
            // tagged with this fragment so that onStop can cancel it.
            if (delayIndex == null) {
                // Show progress bar
                delayText.setVisibility(View.INVISIBLE);
                delayProgress.setVisibility(View.VISIBLE);
                delayIcon.setVisibility(View.INVISIBLE);
                delayTrendIcon.setVisibility(View.INVISIBLE);

                // Create request
                Request<DelayIndex> delayIndexRequest = DelayIndexRequestFactory.newAirportDelayRequest(
                        airport, new DelayIndexResponseListener(this),
                        new FlightLoadErrorListener(this));
                delayIndexRequest.setTag(this);
                VolleyManager.getMainQueue().add(delayIndexRequest);
            }
            else {
                // Get delay status text and alert icon
                int delayIndexDesc;
                int alertIconResId;
                int trendResId;
                // Levels 0 and 1 share the low icon and the downward trend drawable, while 2 and 3
                // share the high ones. Level 4 has its own red icons, and -1 or any other value is
                // unknown and gets no trend drawable.
                switch (delayIndex.getLevel()) {
                case 0: {
                    delayIndexDesc = R.string.flight_delay_index_desc_low;
                    alertIconResId = R.drawable.delay_alert_low;
                    trendResId = R.drawable.delay_trend_down;
                    break;
                }
                case 1: {
                    delayIndexDesc = R.string.flight_delay_index_desc_medium;
                    alertIconResId = R.drawable.delay_alert_low;
                    trendResId = R.drawable.delay_trend_down;
                    break;
                }
                case 2: {
                    delayIndexDesc = R.string.flight_delay_index_desc_high;
                    alertIconResId = R.drawable.delay_alert_high;
                    trendResId = R.drawable.delay_trend_up;
                    break;
                }
                case 3: {
                    delayIndexDesc = R.string.flight_delay_index_desc_very_high;
                    alertIconResId = R.drawable.delay_alert_high;
                    trendResId = R.drawable.delay_trend_up;
                    break;
                }
                case 4: {
                    delayIndexDesc = R.string.delay_index_excessive;
                    alertIconResId = R.drawable.ic_airport_status_red;
                    trendResId = R.drawable.ic_airport_status_red_glow;
                    break;
                }
                case -1: {
                    delayIndexDesc = R.string.flight_delay_index_desc_unknown;
                    alertIconResId = R.drawable.delay_alert_unknown;
                    trendResId = 0;
                    break;
                }
                default: {
                    delayIndexDesc = R.string.flight_delay_index_desc_unknown;
                    alertIconResId = R.drawable.delay_alert_unknown;
                    trendResId = 0;
                    break;
                }
                }

                // Trend wording is added only for a known level with a non-zero trend. For
                // example, level 2 with trend 3 fills airport_delay_template with the high
                // description and the trend-up text, while level 2 with trend 0 shows the bare
                // description.
                int trendStringResId = 0;
                if (delayIndexDesc != R.string.flight_delay_index_desc_unknown) {
                    if (delayIndex.getTrend() > 0) {
                        trendStringResId = R.string.flight_delay_trend_up;
                    }
                    else if (delayIndex.getTrend() < 0) {
                        trendStringResId = R.string.flight_delay_trend_down;
                    }
                }

                // Set views
                if (trendStringResId == 0) {
                    delayText.setText(delayIndexDesc);
                }
                else {
                    delayText.setText(getString(R.string.airport_delay_template,
                            getString(delayIndexDesc), getString(trendStringResId)));
                }
                delayIcon.setImageResource(alertIconResId);

                // The trend icon fades from transparent to opaque over 800 ms and back, repeating
                // until clearAnimation is called. An unknown level hides the icon and stops the
                // animation.
                if (trendResId != 0) {
                    delayTrendIcon.setImageResource(trendResId);
                    delayTrendIcon.setVisibility(View.VISIBLE);

                    AlphaAnimation anim = new AlphaAnimation(0, 1);
                    anim.setDuration(800);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setRepeatCount(Animation.INFINITE);
                    delayTrendIcon.startAnimation(anim);
                }
                else {
                    delayTrendIcon.setVisibility(View.INVISIBLE);
                    delayTrendIcon.clearAnimation();
                }

                // Make views visible
                delayProgress.setVisibility(View.GONE);
                delayText.setVisibility(View.VISIBLE);
                delayIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A forecast that failed to load leaves no placeholders behind.
     */
    final void showLoadError() {
        forecastLayout.setVisibility(View.GONE);
    }

    final void updateForecastView() {
        if (getActivity() != null) {
            // Without a forecast, every day slot shows its placeholder and the summary is hidden
            // while a forecast request tagged with this fragment is queued.
            if (weatherForecast == null) {
                forecastSummary.setVisibility(View.INVISIBLE);
                forecastLayout.setVisibility(View.VISIBLE);

                // Clean up most of the data, to show placeholders
                for (int i = 0; i < dayDescriptions.length; i++) {
                    dayDescriptions[i].setVisibility(View.INVISIBLE);
                    dayTemperatures[i].setVisibility(View.INVISIBLE);
                    dayIcons[i].setVisibility(View.INVISIBLE);
                    dayPlaceholders[i].setVisibility(View.VISIBLE);
                }

                Request<WeatherForecast> weatherForecastRequest = WeatherForecastRequestFactory.newForecastRequest(
                        airport, new TripSyncResponseListener(this), new VolleyErrorHandler(this));
                weatherForecastRequest.setTag(this);
                VolleyManager.getMainQueue().add(weatherForecastRequest);
            }
            else {
                // The current conditions fill the summary text, with forecastLayout passed as the
                // placeholder view that bindCondition hides.
                bindDayForecast(weatherForecast.getCurrentConditions(), forecastSummary, forecastLayout);

                // Slot i takes the daily forecast at index i, in the same order as the day labels
                // set in onCreateView.
                for (int i = 0; i < dayDescriptions.length; i++) {
                    bindHourForecast(weatherForecast.getDailyForecast(i), dayDescriptions[i], dayTemperatures[i],
                            dayPlaceholders[i], dayIcons[i]);
                }
            }
        }
    }

    /**
     * Builds one temperature string in the user's unit and passes it as the low argument, so it
     * lands in summaryText. For example, 21 Celsius becomes "21" plus the degree symbol string,
     * and a null period still hides the placeholder.
     */
    private void bindDayForecast(WeatherPeriod summary, TextView summaryText, View placeholder) {
        if (summary == null) {
            bindCondition(null, null, null, summaryText, null, placeholder, null);
        }
        else {
            Context context = getActivity();
            String high;
            if (FlightTextUtils.useMetric(context)) {
                high = summary.getTemperatureCelsius() + context.getString(R.string.degree_symbol);
            }
            else {
                high = summary.getTemperatureFahrenheit() + context.getString(R.string.degree_symbol);
            }
            bindCondition(summary.getCondition(), high, null, summaryText, null, placeholder, null);
        }

    }

    /**
     * Each day slot shows its low in descriptionText and its high in tempText, both in the unit
     * that FlightTextUtils.useMetric picks.
     */
    private void bindHourForecast(WeatherConditionBuilder hourForecast, TextView descriptionText, TextView tempText,
            View placeholder, ImageView conditionIcon) {
        if (hourForecast == null) {
            bindCondition(null, null, null, descriptionText, tempText, placeholder, conditionIcon);
        }
        else {
            Context context = getActivity();
            String high;
            String low;
            if (FlightTextUtils.useMetric(context)) {
                high = hourForecast.getHighCelsius() + context.getString(R.string.degree_symbol);
                low = hourForecast.getLowCelsius() + context.getString(R.string.degree_symbol);
            }
            else {
                high = hourForecast.getHighFahrenheit() + context.getString(R.string.degree_symbol);
                low = hourForecast.getLowFahrenheit() + context.getString(R.string.degree_symbol);
            }
            bindCondition(hourForecast.getCondition(), low, high, descriptionText, tempText, placeholder,
                    conditionIcon);
        }
    }

    /**
     * Maps the condition to a large icon for an ImageView and a small one for a left compound
     * drawable. The cloudy kinds share one pair, fog and partly cloudy share another, and rain,
     * thunderstorms and ice share a third.
     */
    private void bindCondition(WeatherCondition condition, String low, String high, TextView descriptionText,
            TextView tempText, View placeholder, ImageView conditionIcon) {
        if (condition != null) {
            int iconResId = 0;
            int iconSmallResId = 0;
            switch (condition) {
            case MOSTLY_CLOUDY:
            case CLOUDY:
            case OVERCAST:
                iconResId = R.drawable.weather_cloudy_big;
                iconSmallResId = R.drawable.weather_cloudy;
                break;
            case FOG:
            case PARTLY_CLOUDY:
                iconResId = R.drawable.weather_partly_cloudy_big;
                iconSmallResId = R.drawable.weather_partly_cloudy;
                break;
            case CLEAR:
                iconResId = R.drawable.weather_sunny_big;
                iconSmallResId = R.drawable.weather_sunny;
                break;
            case SNOW:
                iconResId = R.drawable.weather_snowy_big;
                iconSmallResId = R.drawable.weather_snowy;
                break;
            case RAIN:
            case THUNDERSTORMS:
            case ICE:
                iconResId = R.drawable.weather_rainy_big;
                iconSmallResId = R.drawable.weather_rainy;
                break;
            }

            Context context = getActivity();
            // Condition icon, or a small icon next to the description
            if (conditionIcon != null) {
                conditionIcon.setVisibility(View.VISIBLE);
                conditionIcon.setImageDrawable(context.getResources().getDrawable(iconResId));
            }
            else if (descriptionText != null) {
                descriptionText.setCompoundDrawablesWithIntrinsicBounds(iconSmallResId, 0, 0, 0);
            }

            // Temp text
            if (descriptionText != null) {
                descriptionText.setVisibility(View.VISIBLE);
                descriptionText.setText(low);
            }
            if (tempText != null) {
                tempText.setVisibility(View.VISIBLE);
                tempText.setText(high);
            }
        }
        else if (descriptionText != null && tempText != null) { // No data for here
            descriptionText.setText(R.string.na);
            descriptionText.setVisibility(View.VISIBLE);
        }

        // Hide the placeholder
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Attached only when the airport has terminal maps.
     */
    private View.OnClickListener weatherClickListener = new TerminalMapClickListener(this);
}
