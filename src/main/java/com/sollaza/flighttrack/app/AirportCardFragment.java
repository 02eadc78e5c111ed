/*
 * Shows one airport card with its name, local time and date, current weather and a delay-status
 * icon. onCreate looks the airport up by the code in the arguments. onCreateView binds the views
 * and restores any saved weather and delay index. onResume registers a per-minute tick receiver
 * and runs the three update methods; onPause unregisters the receiver and onStop cancels every
 * Volley request tagged with this fragment. The listener classes write the weather and delayIndex
 * fields and call the update methods again, and each update method either shows a loader and sends
 * a request or renders the data, depending on whether its field is null.
 */
package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.sollaza.android.Log;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.DelayIndex;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.WeatherPeriod;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.remote.DelayIndexRequestFactory;
import com.sollaza.flighttrack.data.remote.WeatherForecastRequestFactory;
import com.sollaza.flighttrack.fragment.FlightCardHost;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.SwipeGestureDetector;
import com.sollaza.flighttrack.widget.SwipeListener;

import org.joda.time.DateTime;

public final class AirportCardFragment extends Fragment {
    private static final String ARG_AIRPORT_CODE = "ARG_AIRPORT_CODE";
    private static final String ARG_PADDING = "ARG_PADDING";
    /**
     * Despite the ARG prefix, this key and the next are used only in the saved-state bundle, not
     * in the arguments.
     */
    private static final String ARG_WEATHER_CONDITIONS = "WEATHER_CONDITIONS";
    private static final String ARG_DELAY_INDEX = "DELAY_INDEX";

    Airport airport;
    /**
     * Stays null unless the host is a FlightCardHost that returns a non-null swipe listener;
     * onCreateView installs the touch listener only when this is set.
     */
    SwipeGestureDetector gestureDetector;
    /**
     * Null means not loaded yet. DelayIndexErrorListener fills it with a default instance, so a
     * failed request still renders and is not retried.
     */
    DelayIndex delayIndex;

    View weatherLoadingView;
    TextView weatherText;

    /**
     * Created with the instance and reads gestureDetector on each touch, so it is harmless to
     * build before the detector exists.
     */
    private View.OnTouchListener touchListener = new AirportCardTouchListener(this);
    private SwipeListener touchProvider;

    /**
     * Null means not loaded. It stays null after a failed request, so the next onResume() requests
     * the weather again.
     */
    WeatherPeriod weather;

    private View delayLoadingView;
    private ImageView delayIconView;
    private ImageView delayIconSecondary;

    private TextView timeText;
    private TextView dateText;

    /**
     * Registered for ACTION_TIME_TICK in onResume() and unregistered in onPause().
     */
    private BroadcastReceiver timeTickReceiver = new AirportCardTimeTickReceiver(this);

    /**
     * The padding is stored in the arguments and applied to the left and right of the root view in
     * onCreateView.
     */
    public static AirportCardFragment newInstance(final String airportCode, final int padding) {
        final Bundle args = new Bundle();
        final AirportCardFragment fragment = new AirportCardFragment();

        args.putString(ARG_AIRPORT_CODE, airportCode);
        args.putInt(ARG_PADDING, padding);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The code is read from the arguments, so the fragment must be built through newInstance.
        // updateTimeText dereferences airport, so the lookup has to find the code.
        if (airport == null) {
            airport = AirportDatabase.getAirport(getArguments().getString(ARG_AIRPORT_CODE));
        }

        final FragmentActivity activity = getActivity();
        if (activity instanceof FlightCardHost) {
            touchProvider = ((FlightCardHost) activity).getSwipeListener();
            if (touchProvider != null) {
                gestureDetector = new SwipeGestureDetector(activity, touchProvider);
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                        final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_airport_card, container, false);

        // The layout's own left padding is the fallback when no padding argument exists.
        final int defaultPadding = view.getPaddingLeft();
        final int padding = getArguments().getInt(ARG_PADDING, defaultPadding);
        // Top and bottom padding are forced to 0 whatever the layout declares.
        view.setPadding(padding, 0, padding, 0);

        view.setTag("VIEW_ROOT");

        // Writes the padding back when it matches the layout default, including when the argument
        // was missing. For example, with a layout left padding of 16 and no argument, 16 is
        // stored.
        if (padding == defaultPadding) {
            getArguments().putInt(ARG_PADDING, defaultPadding);
        }

        final TextView airportName = (TextView) view.findViewById(R.id.name_text_view);
        airportName.setText(FlightTextUtils.getAirportName(airport, getActivity()));

        weatherLoadingView = view.findViewById(R.id.weather_loading_container);
        weatherText = (TextView) view.findViewById(R.id.weather_text_view);
        // Restored values make onResume() show them directly, because the update methods only send a
        // request while their field is null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ARG_WEATHER_CONDITIONS)) {
                weather = BundleUtils.getObject(savedInstanceState, ARG_WEATHER_CONDITIONS, WeatherPeriod.class);
            }
            if (savedInstanceState.containsKey(ARG_DELAY_INDEX)) {
                delayIndex = BundleUtils.getObject(savedInstanceState, ARG_DELAY_INDEX, DelayIndex.class);
            }
        }

        delayLoadingView = view.findViewById(R.id.delay_loading_container);
        delayIconView = (ImageView) view.findViewById(R.id.delay_icon);
        delayIconSecondary = (ImageView) view.findViewById(R.id.delay_icon_secondary);

        timeText = (TextView) view.findViewById(R.id.ftt_time_text_view);
        dateText = (TextView) view.findViewById(R.id.ftt_date_text_view);

        // Taps on the meByTapCard view are routed to the host activity through
        // AirportCardClickListener.
        view.findViewById(R.id.meByTapCard).setOnClickListener(new AirportCardClickListener(this));

        // Without a detector, the root gets no touch listener and touches are left to default
        // handling.
        if (gestureDetector != null) {
            view.setOnTouchListener(touchListener);
        }

        return view;
    }

    @Override
    public final void onPause() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The exception is caught and logged so that super.onPause() still runs.
            getActivity().unregisterReceiver(timeTickReceiver);
        }
        catch (IllegalArgumentException e) {
            Log.log("Tried to unregister receiver before it was even registered - how?", e);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final Context context = getActivity();
        // ACTION_TIME_TICK is delivered once a minute and only to receivers registered at runtime,
        // so the clock updates while the card is resumed.
        context.registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));

        // All three sections are refreshed on every onResume(). Weather and delay are only re-requested
        // if they are still null.
        updateTimeText();
        updateWeather();
        updateDelayIndex();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels by the tag that both update methods set on their requests, so responses arriving
        // after stop are not delivered to the listeners, which would touch this fragment's views.
        VolleyManager.getMainQueue().cancelAll(this);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Only loaded values are saved, so a missing key on restore leaves the field null and
        // triggers a new request.
        super.onSaveInstanceState(outState);
        if (weather != null) {
            BundleUtils.putObject(outState, ARG_WEATHER_CONDITIONS, weather);
        }
        if (delayIndex != null) {
            BundleUtils.putObject(outState, ARG_DELAY_INDEX, delayIndex);
        }
    }

    /**
     * Does nothing when getActivity() returns null. If weather is null, it shows the loader and sends a
     * request. Otherwise it shows the temperature with a condition icon.
     */
    void updateWeather() {
        final Context context = getActivity();
        if (context != null) {
            if (weather == null) {
                weatherText.setVisibility(View.GONE);
                weatherLoadingView.setVisibility(View.VISIBLE);
                final Request<WeatherForecast> request = WeatherForecastRequestFactory.newForecastRequest(airport,
                        new WeatherSuccessListener(this), new WeatherErrorListener(this));
                request.setTag(this);
                VolleyManager.getMainQueue().add(request);
            }
            else {
                // Any condition without a case here leaves the id at 0, and an id of 0 in
                // setCompoundDrawablesWithIntrinsicBounds means no icon.
                int weatherResId = 0;
                switch (weather.getCondition()) {
                case CLEAR:
                    weatherResId = R.drawable.ic_weather_large_sunny;
                    break;

                case PARTLY_CLOUDY:
                case FOG:
                    weatherResId = R.drawable.ic_weather_large_partly_cloudy;
                    break;

                case CLOUDY:
                case MOSTLY_CLOUDY:
                case OVERCAST:
                    weatherResId = R.drawable.ic_weather_large_cloudy;
                    break;

                case RAIN:
                case ICE:
                case THUNDERSTORMS:
                    weatherResId = R.drawable.ic_weather_large_rain;
                    break;

                case SNOW:
                    weatherResId = R.drawable.ic_weather_large_snow;
                    break;
                }

                // Set the temperature
                final String tempText;
                // The number is concatenated with a unit suffix resource. For example, a metric
                // value of 21 becomes "21" followed by the deg_celsius string.
                if (FlightTextUtils.useMetric(context)) {
                    tempText = weather.getTemperatureCelsius() + context.getString(R.string.deg_celsius);
                }
                else {
                    tempText = weather.getTemperatureFahrenheit() + context.getString(R.string.deg_fahrenheit);
                }

                weatherText.setText(tempText);
                // The condition icon goes in the left slot of the text view.
                weatherText.setCompoundDrawablesWithIntrinsicBounds(weatherResId, 0, 0, 0);
                weatherText.setVisibility(View.VISIBLE);
                weatherLoadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing when getActivity() returns null. If delayIndex is null, it shows the loader and sends a
     * request. Otherwise it shows the icons for the index.
     */
    void updateDelayIndex() {
        final Context context = getActivity();
        if (context != null) {
            if (delayIndex == null) {
                delayLoadingView.setVisibility(View.VISIBLE);
                // The icons use INVISIBLE rather than GONE, so they keep their space while the
                // loader shows.
                delayIconView.setVisibility(View.INVISIBLE);
                delayIconSecondary.setVisibility(View.INVISIBLE);

                final Request<DelayIndex> request = DelayIndexRequestFactory.newAirportDelayRequest(airport,
                        new DelayIndexSuccessListener(this), new DelayIndexErrorListener(this));
                request.setTag(this);
                VolleyManager.getMainQueue().add(request);
            }
            else {
                int primaryIconResId = 0;
                int secondaryIconResId = 0;

                // Levels 0–1 map to green, 2–3 to yellow and 4 to red, each with a matching glow.
                // Level -1 and any other value get the unknown icon and no glow. For example,
                // level 3 gives yellow with a yellow glow.
                switch(delayIndex.getLevel()) {
                case -1:
                    primaryIconResId = R.drawable.ic_airport_status_unknown;
                    break;
                case 0:
                case 1:
                    primaryIconResId = R.drawable.ic_airport_status_green;
                    secondaryIconResId = R.drawable.ic_airport_status_green_glow;
                    break;
                case 2:
                    primaryIconResId = R.drawable.ic_airport_status_yellow;
                    secondaryIconResId = R.drawable.ic_airport_status_yellow_glow;
                    break;
                case 3:
                    primaryIconResId = R.drawable.ic_airport_status_yellow;
                    secondaryIconResId = R.drawable.ic_airport_status_yellow_glow;
                    break;
                case 4:
                    primaryIconResId = R.drawable.ic_airport_status_red;
                    secondaryIconResId = R.drawable.ic_airport_status_red_glow;
                    break;
                default:
                    primaryIconResId = R.drawable.ic_airport_status_unknown;
                }

                delayIconView.setImageResource(primaryIconResId);

                // The secondary view is shown only when a glow was chosen, so the unknown state
                // shows just the primary icon.
                if (secondaryIconResId != 0) {
                    delayIconSecondary.setImageResource(secondaryIconResId);
                    delayIconSecondary.setVisibility(View.VISIBLE);
                }
                else {
                    delayIconSecondary.setVisibility(View.INVISIBLE);
                }

                delayLoadingView.setVisibility(View.GONE);
                delayIconView.setVisibility(View.VISIBLE);
            }
        }
    }

    final void updateTimeText() {
        // Without a time zone, the time shows the unknown_time string and the date is cleared.
        if (airport.timeZone != null) {
            // The current instant is shifted into the airport's zone. For example, 15:00 UTC shows
            // as 10:00 for an airport in a UTC-5 zone.
            final DateTime now = DateTime.now().withZone(airport.timeZone);
            final String timeText = now.toString(DateTimeUtils.getTimePattern(getActivity()));
            this.timeText.setText(timeText);

            // The date includes the weekday and the year.
            final String dateText = FlightTextUtils.formatDate(airport, now, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR);
            this.dateText.setText(dateText);
        }
        else {
            timeText.setText(R.string.unknown_time);
            dateText.setText("");
        }
    }
}
