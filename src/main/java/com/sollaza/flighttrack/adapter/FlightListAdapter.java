/*
 * Builds and binds the rows of a list for one trip: a header row with a static map image and a
 * pair of travatar pop-up panels, one row per flight segment, layover rows between segments that
 * share an airport, and a trailing add-flight row. updateFlight rebuilds the item list through
 * buildItems and then notifies the list, and getView inflates or reuses a view for each row type
 * (0 header, 1 flight, 2 text, -1 add flight) before binding it. The first header holder is kept
 * in headerHolder so that travatar callbacks can later show, position and hide the left and right
 * panels. The animating flag is shared by hideTravatarPanel, positionTravatarPanel and
 * stopAnimating so that a hide already in progress is not started again. Subclasses can change
 * behaviour through initCache, createImageLoader, onHeaderCreated, bindHeader, onAddHeaderRow,
 * onAddFooterRow and addLayoverRow.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.EndpointStatus;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightDelay;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.FlightDateRanges;
import com.sollaza.flighttrack.images.StaticMapImageLoader;
import com.sollaza.flighttrack.utils.MathUtils;
import com.sollaza.flighttrack.utils.RelativeTimeFormatter;
import com.sollaza.flighttrack.utils.StaticMapUtils;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.Callback;
import com.sollaza.flighttrack.widget.FlightLineRelativeView;
import com.sollaza.flighttrack.widget.ObservableHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.Minutes;

public class FlightListAdapter extends BaseAdapter implements TravatarListener {
	protected Context context;
	protected LayoutInflater inflater;
	/**
	 * Set true only when hideTravatarPanel starts its fade-out; cleared by stopAnimating and by
	 * the pop-in branch of positionTravatarPanel. While it is true, a second hide is skipped and
	 * positioning falls through to the pop-in branch.
	 */
	boolean animating = false;
	FlightActionCallback listener;
	private String dateFormat;
	/**
	 * Replaced by a new list on every updateFlight; all position-based methods index straight into
	 * it. It starts empty, so getCount is 0 until the first update.
	 */
	private List<ItemData> items;
	/**
	 * Registered on travatarAdapter in the constructor; getView points it at the current header
	 * container each time the header is bound.
	 */
	private ContainerObserver headerObserver;
	TravatarAdapter travatarAdapter;
	int travatarSize;
	/**
	 * View passed to the last onTravatarSelected call; selecting the same view again while the
	 * left panel is visible hides the panels instead.
	 */
	private View travatarView;
	/**
	 * Click listener on the header value text; onTravatarSelected sets its action mode and
	 * selected traveler before the panels are shown.
	 */
	private TravatarClickListener actionHandler;
	protected ImageLoader imageLoader;

	/**
	 * Set by updateFlight. Row binding dereferences it without a check, which holds because there
	 * are no rows before the first update.
	 */
	protected Trip flight;

	/**
	 * Holds the first header holder that getView binds and is never replaced afterwards; the
	 * travatar methods use it to reach the panels.
	 */
	RowViewHolder headerHolder;

	/**
	 * Replaced by a new instance each time a header view is inflated, so state from an earlier
	 * header view is dropped.
	 */
	private SearchTextWatcher travatarState;

	/**
	 * Registers headerObserver on the travatar adapter before anything else, and calls initCache
	 * before createImageLoader. Both are overridable and run inside this constructor, so a
	 * subclass override sees its own fields not yet initialised.
	 */
	public FlightListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		dateFormat = DateTimeUtils.getTimePattern(context);
		items = new ArrayList<ItemData>();
		headerObserver = new ContainerObserver(this);
		travatarAdapter = new TravatarAdapter(context);
		travatarAdapter.setListener(this);
		travatarAdapter.registerDataSetObserver(headerObserver);
		travatarSize = context.getResources().getDimensionPixelSize(R.dimen.travatar_size);
		actionHandler = new TravatarClickListener(this);
		initCache(context);
		imageLoader = createImageLoader();
	}

	protected void initCache(Context context) {
		StaticMapUtils.init(context);
	}

	protected ImageLoader createImageLoader() {
		return new StaticMapImageLoader(VolleyManager.getMainQueue(), VolleyManager.getImageCache());
	}

	/**
	 * Does nothing unless both a listener and a trip are set; otherwise it reports the trip's
	 * active segment index.
	 */
	protected void notifyFlightChanged() {
		if (listener != null && flight != null) {
			listener.onPositionSelected(flight.getActiveSegmentIndex());
		}
	}

	public final void setListener(FlightActionCallback listener) {
		this.listener = listener;
	}

	/**
	 * The new list is the buildItems output with the add-flight row appended at the end. When
	 * expanded is non-null, neither setTrip nor either notification runs here, so the list keeps
	 * its current rows until it is notified some other way.
	 */
	public final void updateFlight(Trip flight, ItemData expanded, TripSegment lastSelectedItem) {
		this.flight = flight;

		items = new ArrayList<ItemData>();
		items.addAll(buildItems(this.flight, expanded, lastSelectedItem));
		addAddFlightItem(items);

		if (expanded == null) {
			FlightListAdapter.this.notifyDataSetChanged();
		}

		if (expanded == null) {
			travatarAdapter.setTrip(flight);
			FlightListAdapter.this.notifyDataSetChanged();
		}
	}

	@Override
	public int getViewTypeCount() {
		// Counts the four types used here: 0, 1, 2 and -1. The -1 type equals
		// Adapter.IGNORE_ITEM_VIEW_TYPE, so the list does not recycle the add-flight row.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		return ((ItemData) getItem(position)).type;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public boolean hasStableIds() {
		// Ids come from row content rather than position, which lets a row keep its id across the
		// rebuild done in updateFlight.
		return true;
	}

	@Override
	public long getItemId(int position) {
		// The header and the add-flight row have one fixed id each, and a flight row uses the hash
		// of its flight id. As a result, the same flight gets the same id wherever it lands after
		// a rebuild.
		switch (getItemViewType(position)) {
		case 0: {
			return "HEADER".hashCode();
		}
		case 1: {
			return hashFlightId(((FlightSegment) ((ItemData) getItem(position)).value).flight.getFlight());
		}
		case 2: {
			ItemData thisItem = ((ItemData) getItem(position));
			// Layover rows are keyed by their text plus start. For example, "Connection" in
			// group 1 hashes "Connection1". Two rows with the same text and group get the same id.
			return ((CharSequence) thisItem.value).toString().concat(thisItem.start + "").hashCode();
		}
		case -1: {
			return "ADD_FLIGHT".hashCode();
		}
		default: {
			return "UNKNOWN".hashCode();
		}
		}
	}

	/**
	 * Public and static so that callers can compute a flight row's id and pass it to
	 * findPositionById.
	 */
	public static long hashFlightId(Flight f) {
		return f.getFlightId().hashCode();
	}

	/**
	 * Linear scan that calls getItemId for every row and returns the first matching position, or
	 * -1 when no row matches.
	 */
	public final int findPositionById(long id) {
		final int count = getCount();
		for (int i = 0; i < count; i++) {
			if (id == getItemId(i)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The header branch wires its click and scroll listeners only when it inflates a new view.
		// The per-bind work that follows runs on every call.
		if (getItemViewType(position) == 0) {
			RowViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.flight_list_item_header, parent, false);

				holder = new RowViewHolder(this);
				holder.photo = (NetworkImageView) convertView.findViewById(R.id.flight_list_background);
				holder.photo.setDefaultImageResId(R.drawable.placeholder_flight_background);

				holder.container = (LinearLayout) convertView.findViewById(R.id.header_panels_layout);

				holder.icon = (ImageView) convertView.findViewById(R.id.panel_divider);
				holder.leftPanel = convertView.findViewById(R.id.panel_left);
				holder.rightPanel = convertView.findViewById(R.id.panel_right);
				holder.label = (TextView) convertView.findViewById(R.id.panel_label);
				holder.value = (TextView) convertView.findViewById(R.id.panel_value);
				holder.value.setOnClickListener(actionHandler);
				holder.separator = convertView.findViewById(R.id.scrubber_panel_button);
				holder.separator.setOnClickListener(switchClickListener);
				holder.footer = convertView.findViewById(R.id.header_footer);
				holder.footer.setOnClickListener(deleteClickListener);

				// Created only together with a new header view. isTravatarShowing and
				// getTravatarName read it, and buildItems uses both to choose the header value.
				travatarState = new SearchTextWatcher();
				convertView.setTag(holder);
				((ObservableHorizontalScrollView) convertView.findViewById(R.id.header_scroll_view)).setScrollListener(scrollListener);

				final NetworkImageView photo = holder.photo;
				final TextView label = holder.label;
				final TextView value = holder.value;
				// Deferred until the photo has been laid out, when its measured size is available
				// to MaxWidthRunnable.
				UiUtils.runOnLayout(photo, new MaxWidthRunnable(this, value, label, photo));

				onHeaderCreated(holder);
			}
			else {
				holder = (RowViewHolder) convertView.getTag();
			}

			// Only the first holder is kept; a header view inflated later does not replace it.
			if (headerHolder == null) {
				headerHolder = holder;
			}

			TagPreDrawListener preDrawListener = new TagPreDrawListener(this, convertView);

			// The listener from the previous bind is stored under drawTagKey and removed here
			// before the new one is added, so a reused header view carries at most one such
			// pre-draw listener.
			Object tag = convertView.getTag(R.id.drawTagKey);
			if (tag instanceof ViewTreeObserver.OnPreDrawListener) {
				ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = (ViewTreeObserver.OnPreDrawListener) tag;
				convertView.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
			}

			convertView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
			convertView.setTag(R.id.drawTagKey, preDrawListener);

			// Points the observer at this header's container and then calls onChanged directly, so
			// it runs once now and does not wait for the travatar data to change.
			headerObserver.container = holder.container;
			headerObserver.onChanged();

			ItemData d = (ItemData) getItem(position);

			travatarState.setData(d);

			bindHeader(holder);

			// The divider icon is shown only for cloud trips; its image is the canceled variant
			// when the trip is canceled and the flex variant otherwise.
			holder.icon.setVisibility(flight.isCloudTrip() ? View.VISIBLE : View.GONE);
			holder.icon.setImageResource(flight.isCanceled() ? R.drawable.panel_divider_canceled_2x : R.drawable.panel_divider_flex_2x);
		}
		else if (getItemViewType(position) == 1) {
			FlightViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.flight_list_item_row, parent, false);

				holder = new FlightViewHolder(this);
				holder.title = (TextView) convertView.findViewById(R.id.flight_title_text_view);
				holder.subtitle = (TextView) convertView.findViewById(R.id.scheduled_departure_text_view);
				holder.line = (FlightLineRelativeView) convertView.findViewById(R.id.flight_line);
				holder.departureTime = (TextView) convertView.findViewById(R.id.actual_departure_text_view);
				holder.arrivalTime = (TextView) convertView.findViewById(R.id.actual_arrival_text_view);
				holder.statusLabel = (TextView) convertView.findViewById(R.id.status_label_text_view);
				holder.delayLabel = (TextView) convertView.findViewById(R.id.delay_label_text_view);
				holder.divider = convertView.findViewById(R.id.scheduled_arrival_text_view);

				convertView.setTag(holder);
			}
			else {
				holder = (FlightViewHolder) convertView.getTag();
			}

			bindFlightRow(holder, position);
		}
		else if (getItemViewType(position) == 2) {
			TextHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.flight_list_item_text, parent, false);

				holder = new TextHolder(this);
				holder.count = (TextView) convertView.findViewById(R.id.count_text_view);
				convertView.setTag(holder);
			}
			else {
				holder = (TextHolder) convertView.getTag();
			}
			holder.count.setText((CharSequence) (((ItemData) getItem(position)).value));
		}
		else if (getItemViewType(position) == -1) {
			// The disabled text colour and icon are applied only when the view is freshly
			// inflated.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.flight_list_item_add_flight, parent, false);
				if (flight.isCloudTrip()) {
					TextView tx = (TextView) convertView.findViewById(R.id.textView);
					tx.setTextColor(context.getResources().getColor(R.color.flight_list_add_flight_text_disabled));
					tx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_list_canceled_2x, 0, 0, 0);
				}
			}
		}

		convertView.setClickable(false);

		return convertView;
	}

	protected void onHeaderCreated(RowViewHolder holder) {
		// Hook for subclasses, called once a new header view has been set up
	}

	protected void bindHeader(RowViewHolder holder) {
		StaticMapUtils.loadMap(holder.photo, imageLoader, flight.getFlights());
	}

	// ObservableHorizontalScrollView.Callback
	private Callback scrollListener = new ReloadListener(this);

	// implements View.OnClickListener
	private View.OnClickListener switchClickListener = new ToggleClickListener(this);
	private View.OnClickListener deleteClickListener = new VisibilityToggleListener(this);

	/**
	 * Only flight rows can be swiped, and on a cloud trip no row can be.
	 */
	public final boolean isItemSwipeable(int position) {
		return getItemViewType(position) == 1 && !flight.isCloudTrip();
	}

	/**
	 * Returns false before any header view has been inflated, because travatarState is still null.
	 */
	public final boolean isTravatarShowing() {
		return (travatarState != null && travatarState.isChanged());
	}

	public final String getTravatarName() {
		return travatarState != null ? travatarState.getText() : null;
	}

	/**
	 * Re-binds one visible flight row in place without a full notification; it does nothing unless
	 * the position is a flight row and the view's tag is a FlightViewHolder.
	 */
	public final void rebindFlightRow(View view, int position) {
		if (getItemViewType(position) == 1) {
			final Object tag = view.getTag();
			if (tag instanceof FlightViewHolder) {
				bindFlightRow((FlightViewHolder) tag, position);
			}
		}
	}

	/**
	 * The holder fields are filled by what the code computes, not by their names: title gets the
	 * flight title, arrivalTime gets the summary, subtitle gets the departure clock time and
	 * departureTime gets the arrival clock time. The status label, the delay label, the line
	 * colour and the next-day divider are each worked out from the flight's status code and its
	 * endpoint times.
	 */
	private void bindFlightRow(FlightViewHolder holder, int position) {
		final Resources res = context.getResources();

		int colorId;
		ItemData item = (ItemData) getItem(position);
		Flight f = ((FlightSegment) item.value).flight.getFlight();
		// Window for this segment taken from FlightDateRanges; it is handed to the line view
		// together with the flight.
		DateTime segmentStart = ((FlightSegment) item.value).departure;
		DateTime segmentEnd = ((FlightSegment) item.value).arrival;

		// Either best time may be null; each later use checks it first.
		DateTime actualDeparture = f.getOrigin().getBestDateTime();
		DateTime actualArrival = f.getDestination().getBestDateTime();

		holder.title.setText(FlightTextUtils.getFlightTitle(f, context, true));
		holder.arrivalTime.setText(FlightTextUtils.getFlightSummary(f, context));

		// Codes C, R and U hide the status text. INVISIBLE keeps the space the label takes up in
		// the layout.
		if ("C".equals(f.statusCode) || "R".equals(f.statusCode) || "U".equals(f.statusCode)) {
			holder.statusLabel.setVisibility(View.INVISIBLE);
		}
		else {
			holder.statusLabel.setVisibility(View.VISIBLE);

			CharSequence gate = "";
			int resId = R.string.flight_list_status_no_data;
			CharSequence relativeDatetime = null;
			Instant now = Instant.now();

			String result;
			if (!f.hasStatus()) {
				result = context.getString(R.string.flight_list_status_no_data);
			}
			else {
				EndpointStatus arrivalStatus = f.getDestination().getStatus();
				DateTime arrivalStatusTime = arrivalStatus.getTime();
				EndpointStatus departureStatus = f.getOrigin().getStatus();
				DateTime departureStatusTime = departureStatus.getTime();

				if (f.statusCode.equals("C")) {
					resId = R.string.flight_ACanceled;
				}
				else if (f.statusCode.equals("R")) {
					resId = R.string.flight_ARerouted;
				}
				else if (f.statusCode.equals("D")) {
					if (f.getDivertedDestination() != null) {
						gate = f.getDestination().airportCode;
						resId = R.string.flight_EssentiallyOnTimeDivertedWithGate;
					}
					else {
						resId = R.string.flight_EssentiallyOnTimeDiverted;
					}
				}
				else if (f.statusCode.equals("A")) {
					if (now.isBefore(arrivalStatusTime)) {
						if (arrivalStatus.getChangeType() == 2) {
							resId = R.string.flight_ALandedDelayedScheduled;
						}
						else {
							resId = R.string.flight_ALandedOnTimeScheduled;
						}
					}
					else {
						if (arrivalStatus.getChangeType() == 2) {
							resId = R.string.flight_ALandedDelayedActual;
						}
						else {
							resId = R.string.flight_ALandedOnTimeActual;
						}
					}
					DateTime statusTime = DateTimeUtils.toUserTimeZone(context, arrivalStatusTime);
					relativeDatetime = RelativeTimeFormatter.formatRelativeTime(context, statusTime, now);
				}
				else if (f.isEnRoute()) {
					if (now.isBefore(arrivalStatusTime)) {
						if (arrivalStatus.getChangeType() == 2) {
							resId = R.string.flight_EssentiallyDelayedScheduled;
						}
						else {
							resId = R.string.flight_EssentiallyOnTimeScheduled;
						}
					}
					else {
						if (arrivalStatus.getChangeType() == 2) {
							resId = R.string.flight_EssentiallyDelayedEstimated;
						}
						else {
							resId = R.string.flight_EssentiallyOnTimeEstimated;
						}
					}
					DateTime statusTime = DateTimeUtils.toUserTimeZone(context, arrivalStatusTime);
					relativeDatetime = RelativeTimeFormatter.formatRelativeTime(context, statusTime, now);
				}
				else {
					// A departure more than one day away always shows DepScheduled. Within the
					// last day, change type 2 gives delayed and 1 gives rescheduled. For example,
					// with departure at 18:00 tomorrow and now at 10:00 today, now is before 18:00
					// today, so the text is DepScheduled. When the departure time has already
					// passed, resId stays at no-data and no relative time is set.
					DateTime d = departureStatusTime;
					if (now.isBefore(d)) {
						boolean pastThreshold = now.isBefore(d.minusDays(1));
						if (!pastThreshold) {
							if (departureStatus.getChangeType() == 2) {
								resId = R.string.flight_DepDelayed;
							}
							else if (departureStatus.getChangeType() == 1) {
								resId = R.string.flight_DepRescheduled;
							}
							else {
								resId = R.string.flight_DepScheduled;
							}
						}
						else {
							resId = R.string.flight_DepScheduled;
						}
						DateTime statusTime = DateTimeUtils.toUserTimeZone(context, departureStatusTime);
						relativeDatetime = RelativeTimeFormatter.formatRelativeTime(context, statusTime, now);
					}
				}
				// The single format argument is the relative time when one was computed; otherwise
				// it is the gate, which is empty or the diverted flight's destination airport
				// code. A template without a placeholder ignores the argument.
				result = context.getString(resId, relativeDatetime == null ? gate : relativeDatetime);
			}

			holder.statusLabel.setText(result);

		}

		// These give a one-day window around the present: departures beyond the late bound count
		// as incomplete data, and arrivals after the early bound get the on-time line colour.
		DateTime onTimeBoundaryEarly = DateTime.now().minusDays(1);
		DateTime onTimeBoundaryLate = DateTime.now().plusDays(1);

		// The delay label is chosen by status code first, then by incomplete data (dataQuality -1
		// or a departure more than one day ahead). Only after those does the delay value decide.
		// The colorId chosen in each branch sets the colour of the flight line.
		if ("C".equals(f.statusCode)) {
			holder.delayLabel.setText(R.string.flight_list_status_canceled);
			holder.delayLabel.setTextColor(res.getColor(R.color.text_canceled));
			colorId = R.color.text_canceled;
		}
		else if ("R".equals(f.statusCode)) {
			holder.delayLabel.setText(R.string.flight_list_status_rerouted);
			holder.delayLabel.setTextColor(res.getColor(R.color.text_unknown));
			colorId = R.color.text_canceled;
		}
		else if ("D".equals(f.statusCode)) {
			holder.delayLabel.setText(R.string.flight_list_status_diverted);
			holder.delayLabel.setTextColor(res.getColor(R.color.text_unknown));
			colorId = R.color.text_canceled;
		}
		else if ("U".equals(f.statusCode)) {
			holder.delayLabel.setText(R.string.flight_not_tracked);
			holder.delayLabel.setTextColor(res.getColor(R.color.flight_list_flight_details_text));
			colorId = R.color.flight_list_flight_title_text;
		}
		else if (f.dataQuality == -1 || (actualDeparture != null && actualDeparture.isAfter(onTimeBoundaryLate))) {
			holder.delayLabel.setText(R.string.flight_list_status_incomplete_data);
			holder.delayLabel.setTextColor(res.getColor(R.color.flight_list_flight_details_text));
			colorId = R.color.flight_list_flight_title_text;
		}
		else {
			// The delay is read from the destination once the flight has departed and from the
			// origin before that. Only change types 1 and 2 look at the minutes: 15 shows delayed,
			// -5 shows early and 0 shows on time. Any other change type shows on time.
			FlightDelay delay = (f.hasDeparted() ? f.getDestination() : f.getOrigin()).getDelay();
			if (delay.changeType == 1 || delay.changeType == 2) {
				if (delay.minutes > 0) {
					holder.delayLabel.setText(R.string.flight_list_status_delayed);
				}
				else if (delay.minutes < 0) {
					holder.delayLabel.setText(R.string.flight_list_status_early);
				}
				else {
					holder.delayLabel.setText(R.string.flight_list_status_on_time);
				}
			}
			else {
				holder.delayLabel.setText(R.string.flight_list_status_on_time);
			}
			holder.delayLabel.setTextColor(res.getColor(R.color.flight_list_flight_details_text));

			// Arrivals within the last 24 hours or in the future get the on-time colour; older or
			// unknown arrivals use the title colour.
			if (actualArrival != null && actualArrival.isAfter(onTimeBoundaryEarly)) {
				colorId = R.color.text_on_time;
			}
			else {
				colorId = R.color.flight_list_flight_title_text;
			}
		}

		holder.line.setLineColor(res.getColor(colorId));
		holder.line.setFlightData(f, segmentStart, segmentEnd);

		int departureDay = 0;

		// The divider is reset first because the holder may be recycled from a row where it was
		// shown.
		holder.divider.setVisibility(View.GONE);
		DateTime d = actualDeparture;
		if (d != null) {
			DateTime departure = DateTimeUtils.toUserTimeZone(context, d);
			departureDay = departure.getDayOfYear();
			holder.subtitle.setText(departure.toString(dateFormat));
		}
		else {
			holder.subtitle.setText(R.string.flight_list_status_no_data);
		}

		d = actualArrival;
		if (d != null) {
			DateTime arrival = DateTimeUtils.toUserTimeZone(context, d);
			holder.departureTime.setText(arrival.toString(dateFormat));
			// The divider appears when departure and arrival fall on different days of the year in
			// the user's zone. For example, a departure at 23:10 on day 100 and an arrival at
			// 01:20 on day 101 shows it.
			if (actualDeparture != null && departureDay != arrival.getDayOfYear()) {
				holder.divider.setVisibility(View.VISIBLE);
			}
		}
		else {
			holder.departureTime.setText(R.string.flight_list_status_no_data);
		}
	}

	/**
	 * Called after buildItems, so this row is always last; it uses type -1 and the fixed
	 * ADD_FLIGHT id.
	 */
	protected void addAddFlightItem(List<ItemData> list) {
		ItemData addItem = new ItemData();
		addItem.value = "Add_Flight";
		// start values in use: -3 add flight, -2 expanded flight, -1 flight without status
		// data, 0 and up for flights with status data counted by layover.
		addItem.start = -3;
		addItem.type = -1;
		list.add(addItem);
	}

	/**
	 * Produces the header item, then the flight rows with layover rows between them, and finally
	 * calls the footer hook. With expanded non-null, an extra row for lastSelectedItem is inserted
	 * before the segment at expanded.end, or appended after the last segment when expanded.end
	 * equals the segment count.
	 */
	private ArrayList<ItemData> buildItems(Trip trip, ItemData expanded, TripSegment lastSelectedItem) {
		final Resources res = context.getResources();
		ArrayList<ItemData> items = new ArrayList<ItemData>();
		ItemData d = null;

		d = new ItemData();

		// The header value is the travatar text while that state reports a change; otherwise it is
		// the trip's name.
		if (isTravatarShowing()) {
			d.value = getTravatarName();
		}
		else {
			d.value = trip.getName(context);
		}

		d.type = 0;
		d.start = 0;
		items.add(d);

		ArrayList<TripSegment> flightSegments = (ArrayList<TripSegment>) trip.getSegments();
		FlightDateRanges ranges = FlightDateRanges.fromSearchResults(flightSegments);
		int length = flightSegments.size();

		boolean addedHeaderRow = false;
		boolean shownExpanded = false;
		TripSegment selectedSegment = null;
		int layover = 0;

		for (int i = 0; i < length; i++) {
			TripSegment currentSegment = flightSegments.get(i);
			selectedSegment = currentSegment;

			final ItemData itemData;
			// This is the normal row for segment i. The expanded row takes its place only once, at
			// expanded.end.
			if (shownExpanded || expanded == null || i != expanded.end) {
				itemData = new ItemData();
				FlightSegment flightSegmentData = new FlightSegment();
				flightSegmentData.flight = currentSegment;
				flightSegmentData.departure = ranges.getRangeStart(i);
				flightSegmentData.arrival = ranges.getRangeEnd(i);
				itemData.value = flightSegmentData;
				itemData.type = 1;
				itemData.start = currentSegment.getFlight().hasStatus() ? layover : -1;
				itemData.end = i;
			}
			else {
				// This is an expanded flight, display it in expanded mode
				shownExpanded = true;
				itemData = new ItemData();
				itemData.type = 1;
				FlightSegment fs = new FlightSegment();
				fs.flight = lastSelectedItem;
				fs.departure = ranges.getRangeStart(i);
				fs.arrival = ranges.getRangeEnd(i);
				itemData.value = fs;
				itemData.start = -2;
				itemData.end = i;
				// With three segments and expanded.end 1, the order is: seg0, layover to the
				// expanded row, expanded row, layover to seg1, seg1, layover, seg2. Index 1 is
				// revisited after the expanded row is added.
				i--; // Revisit this index, since an extra item was inserted
				selectedSegment = lastSelectedItem;
			}

			// The header hook runs once, before the first segment row. It receives the expanded
			// segment when expanded.end is 0.
			if (!addedHeaderRow) {
				onAddHeaderRow(items, selectedSegment);
				addedHeaderRow = true;
			}

			items.add(itemData);

			// The second clause covers the last segment when the expanded row is appended after
			// it. The layover then runs from that segment to lastSelectedItem.
			if (i < length - 1 || (!shownExpanded && expanded != null && i < length)) {
				TripSegment nextSegment;
				if (!shownExpanded && expanded != null && i + 1 == expanded.end) {
					nextSegment = lastSelectedItem;
				}
				else {
					nextSegment = flightSegments.get(i + 1);
				}

				addLayoverRow(items, selectedSegment, nextSegment, layover, res);
			}

			// Counts segments with status, leaving out the expanded row. For segments A with
			// status, B without and C with, A and its following layover get 0, B gets -1, and the
			// layover after B and C itself both get 1.
			if (selectedSegment.getFlight().hasStatus() && itemData.start != -2) {
				layover++;
			}
		}

		// Expanded item placed after the last segment
		if (expanded != null && length == expanded.end) {
			final ItemData itemData;
			itemData = new ItemData();
			itemData.type = 1;
			FlightSegment fs = new FlightSegment();
			fs.flight = lastSelectedItem;
			fs.departure = ranges.getRangeStart(length - 1);
			fs.arrival = ranges.getRangeEnd(length - 1);
			itemData.value = fs;
			itemData.start = -2;
			itemData.end = length;
			items.add(itemData);
			selectedSegment = lastSelectedItem;
		}

		// Null only when there are no segments and no trailing expanded row; in that case the
		// footer hook is skipped.
		if (selectedSegment != null) {
			onAddFooterRow(items, selectedSegment, layover);
		}

		return items;
	}

	protected void onAddHeaderRow(ArrayList<ItemData> items, TripSegment selectedSegment) {
	}

	protected void onAddFooterRow(ArrayList<ItemData> items, TripSegment selectedSegment, int layover) {
	}

	/**
	 * Adds a row only when the next flight has status, both endpoints share an airport code and
	 * both best times are known. A gap from 10:05 to 11:35 is 90 minutes, so it uses the layover
	 * template with that duration and the airport name. Zero or negative gaps instead show the
	 * connection text coloured red.
	 */
	protected void addLayoverRow(ArrayList<ItemData> items, TripSegment currentSegment, TripSegment nextSegment,
			int layover, final Resources res) {
		if (nextSegment.getFlight().hasStatus()) {
			final FlightEndpoint arrivalPoint = currentSegment.getFlight().getDestination();
			final FlightEndpoint departurePoint = nextSegment.getFlight().getOrigin();

			if (arrivalPoint.airportCode.equals(departurePoint.airportCode)) {
				CharSequence layoverData = null;
				DateTime arrival = arrivalPoint.getBestDateTime();
				DateTime dep = departurePoint.getBestDateTime();
				if (arrival != null && dep != null) {
					int duration = Minutes.minutesBetween(arrival, dep).getMinutes();
					if (duration > 0) {
						String durationDesc = DateTimeUtils.formatDuration(res, duration, 0);
						String airport = FlightTextUtils.getEndpointName(arrivalPoint, context);
						layoverData = res.getString(R.string.layover_description_template, durationDesc, airport);
					}
					else {
						String airport = res.getString(R.string.connection);
						SpannableStringBuilder ssb = new SpannableStringBuilder(airport);
						ssb.setSpan(new ForegroundColorSpan(res.getColor(R.color.ft_red)), 0, ssb.length(),
								Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						layoverData = ssb;
					}

					ItemData d = new ItemData();
					d.value = layoverData;
					d.type = 2;
					d.start = layover;
					items.add(d);
				}
			}
		}
	}

	/**
	 * Hides the panels before notifying the listener; the listener is told even if the panels were
	 * already hidden.
	 */
	public final void onTravatarDismissed() {
		hideTravatarPanel();

		if (listener != null) {
			listener.onDismiss();
		}
	}

	/**
	 * Selecting the view that is already shown while the panel is visible toggles the panels off.
	 * Any other selection fills in the traveler's name and the action button, shows both panels,
	 * and leaves placement to a pre-draw listener once the next layout is done.
	 */
	@Override
	public final void onTravatarSelected(View flightView, Traveler traveler) {
		if (headerHolder == null) {
			return;
		}

		if (flightView == travatarView && headerHolder.leftPanel.getVisibility() == View.VISIBLE) {
			hideTravatarPanel();
		}
		else {
			travatarView = flightView;
			((RelativeLayout.LayoutParams) headerHolder.leftPanel.getLayoutParams()).leftMargin = 0;
			((RelativeLayout.LayoutParams) headerHolder.rightPanel.getLayoutParams()).leftMargin = 0;

			headerHolder.label.setText(traveler.getName());

			// With more than one traveler the button deletes the selected one; otherwise it offers
			// add-traveler and uses SWITCH mode.
			if (travatarAdapter.getCount() > 1) {
				headerHolder.value.setText(R.string.delete);
				headerHolder.value.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_delete, 0, 0);
				actionHandler.setActionMode(TravatarActionMode.DELETE);
			}
			else {
				headerHolder.value.setText(R.string.add_traveler);
				headerHolder.value.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_add, 0, 0);
				actionHandler.setActionMode(TravatarActionMode.SWITCH);
			}

			actionHandler.setSelectedFlight(traveler);

			// Captured before the panels are made visible and passed to the pre-draw listener
			// along with the anchor view.
			final boolean wasVisible = headerHolder.leftPanel.getVisibility() == View.VISIBLE;
			headerHolder.leftPanel.setVisibility(View.VISIBLE);
			headerHolder.rightPanel.setVisibility(View.VISIBLE);
			headerHolder.footer.setBackgroundColor(0x66000000);

			headerHolder.leftPanel.getViewTreeObserver().addOnPreDrawListener(
					new PopupPositionListener(this, flightView, wasVisible));
		}
	}

	public final void refreshTravatar() {
		// Guards the header holder, which hideTravatarPanel itself uses without a null check.
		if (headerHolder == null || headerHolder.leftPanel == null) {
			return;
		}

		hideTravatarPanel();
	}

	void hideTravatarPanel() {
		// Runs only while the left panel is visible and no hide is already animating.
		// ViewPropertyAnimator.withEndAction needs Jelly Bean, so older versions hide the panels
		// at once and never set animating.
		if (headerHolder.leftPanel.getVisibility() == View.VISIBLE && !animating) {
			if (AndroidUtils.getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
				headerHolder.leftPanel.setVisibility(View.GONE);
				headerHolder.rightPanel.setVisibility(View.GONE);
			}
			else {
				animating = true;
				headerHolder.leftPanel
						.animate()
						.alpha(0f)
						.scaleX(0.8f)
						.scaleY(0.8f)
						.setDuration(100)
						.withEndAction(new HideDetailRunnable(this));
				headerHolder.rightPanel
						.animate()
						.alpha(0f)
						.scaleX(0.8f)
						.scaleY(0.8f)
						.setDuration(100)
						.withEndAction(new HideSummaryRunnable(this));
			}
			// The footer background is restored at the start of the hide, without waiting for the
			// animation to finish.
			headerHolder.footer.setBackgroundResource(R.drawable.bg_my_trips_travatar);
		}
	}

	// Hides the travatar panels on behalf of the helper listeners
	static void dismissTravatarPanel(FlightListAdapter adapter) {
		adapter.hideTravatarPanel();
	}

	// Moves the travatar panels under the selected view, either animated or by popping them in
	static void positionTravatarPanel(FlightListAdapter adapter, Rect anchorRect, Rect leftRect, Rect rightRect,
			boolean animate) {
		// Each translation places the panel's untranslated centre over the anchor's centre, then
		// applies MathUtils.clamp with a bound tied to the photo width. For example, an anchor
		// centre of 300 and a left-panel centre of 250 with a current translation of 50 gives an
		// untranslated centre of 200, so leftX is 100.
		float leftX = MathUtils.clamp(anchorRect.centerX() - (leftRect.centerX() - adapter.headerHolder.leftPanel.getTranslationX()),
				adapter.headerHolder.photo.getWidth() - adapter.headerHolder.leftPanel.getWidth()
						- (int) (4.0F * adapter.context.getResources().getDisplayMetrics().density));
		float rightX = MathUtils.clamp(anchorRect.centerX() - (rightRect.centerX() - adapter.headerHolder.rightPanel.getTranslationX()),
				adapter.headerHolder.photo.getWidth() - adapter.headerHolder.separator.getWidth()
						- adapter.headerHolder.rightPanel.getWidth() / 2);
		// A move while the panels are on screen simply slides them. Otherwise they pop in: they
		// start at 0.8 scale and zero alpha, then grow and fade in over 100 ms.
		if (animate && !adapter.animating) {
			adapter.headerHolder.leftPanel.animate().translationX(leftX);
			adapter.headerHolder.rightPanel.animate().translationX(rightX);
		}
		else {
			adapter.animating = false;
			// The left panel scales from its bottom edge, with its pivot X placed at the right
			// panel's centre when both panels share the same untranslated left edge. The right
			// panel scales from the centre of its top edge.
			adapter.headerHolder.leftPanel.setPivotX(adapter.headerHolder.rightPanel.getWidth() / 2 + rightX - leftX);
			adapter.headerHolder.leftPanel.setPivotY(adapter.headerHolder.leftPanel.getHeight());
			adapter.headerHolder.leftPanel.setScaleX(0.8f);
			adapter.headerHolder.leftPanel.setScaleY(0.8f);
			adapter.headerHolder.leftPanel.setAlpha(0f);
			adapter.headerHolder.leftPanel.setTranslationX(leftX);
			adapter.headerHolder.leftPanel.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(100);
			adapter.headerHolder.rightPanel.setPivotX(adapter.headerHolder.rightPanel.getWidth() / 2);
			adapter.headerHolder.rightPanel.setPivotY(0f);
			adapter.headerHolder.rightPanel.setScaleX(0.8f);
			adapter.headerHolder.rightPanel.setScaleY(0.8f);
			adapter.headerHolder.rightPanel.setAlpha(0f);
			adapter.headerHolder.rightPanel.setTranslationX(rightX);
			adapter.headerHolder.rightPanel.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(100);
		}
	}

	/**
	 * Clears the shared animating flag and returns false in every case.
	 */
	static boolean stopAnimating(FlightListAdapter adapter) {
		adapter.animating = false;
		return false;
	}

	/**
	 * Mode set on actionHandler by onTravatarSelected: DELETE when the travatar adapter has more
	 * than one item, SWITCH otherwise.
	 */
	enum TravatarActionMode {
		DELETE,
		SWITCH
	}
}
