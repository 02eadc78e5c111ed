package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sollaza.android.Log;
import com.sollaza.android.util.HttpUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.TripUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.fragment.TripListHost;
import com.sollaza.flighttrack.images.ContactImageLoader;
import com.sollaza.flighttrack.images.StaticMapImageLoader;
import com.sollaza.flighttrack.utils.ContactUtils;
import com.sollaza.flighttrack.utils.RelativeTimeFormatter;
import com.sollaza.flighttrack.utils.StaticMapUtils;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.CircleNetworkImageView;
import com.sollaza.flighttrack.widget.RoundedCornerNetworkImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Instant;

/**
 * Binds trips to list rows, with a filter over the full trip list. The status line, contact images
 * and flag icon are worked out again on every bind.
 */
public class TripListAdapter extends BaseAdapter {

	// This is the max value for the refresh count
	private static final int MAX_REFRESH_COUNT = 1000;

	protected Context context;
	protected LayoutInflater inflater;
	protected ImageLoader imageLoader;

	// Used to determine when the contact images will refresh,
	// by keeping track of where in the refresh cycle this view is
	private int refreshCount = 0;

	// Used to show images of contacts
	private ImageLoader contactImageLoader;

	// Used when default images are needed
	private Bitmap defaultPhotoBitmap;
	private Bitmap placeholderBitmap;

	private List<Trip> allTrips; // The list of trips before any filter is applied
	private List<Trip> visibleTrips; // The list of trips _after_ the filter is applied (i.e. the filtered list)
	// Resource id of the selected filter; starts with the full timeline
	private int filterMode = R.string.All_Trips;

	public TripListAdapter(Context context) {
		// The context must implement TripListHost; any other context fails here at construction.
		if (!(context instanceof TripListHost)) {
			throw new IllegalArgumentException("context must implement TripListFragment.TripListEventListener");
		}

		// Created before any trips arrive, so getCount returns 0 until setTrips is called.
		visibleTrips = new ArrayList<Trip>();

		// setupContext and createImageLoader are overridable and run from this constructor, before
		// any subclass field initializers. setupContext must run first: TripListImageAdapter reads
		// its image size there for createImageLoader.
		setupContext(context);
		this.context = context;
		inflater = LayoutInflater.from(context);

		imageLoader = createImageLoader();
		// Contact images use a loader of their own on the image queue, apart from imageLoader on
		// the main queue.
		contactImageLoader = new ContactImageLoader(VolleyManager.getImageQueue(), VolleyManager.getImageCache());
	}

	protected void setupContext(Context context) {
		StaticMapUtils.init(context);
	}

	protected ImageLoader createImageLoader() {
		return new StaticMapImageLoader(VolleyManager.getMainQueue(), VolleyManager.getImageCache());
	}

	/**
	 * Every row is enabled here; whether a trip can be selected is decided separately by
	 * isTripSelectable.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public int getCount() {
		return visibleTrips.size();
	}

	@Override
	public Object getItem(int position) {
		return visibleTrips.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the list or the filter changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TripViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_trip, parent, false);

			holder = new TripViewHolder();
			holder.airlineLogo = (RoundedCornerNetworkImageView) convertView.findViewById(R.id.logo_image_view);
			holder.footer = convertView.findViewById(R.id.footer_layout);
			holder.titleText = (TextView) convertView.findViewById(R.id.title_text_view);
			holder.statusText = (TextView) convertView.findViewById(R.id.text_view);
			holder.contactsContainer = (ViewGroup) convertView.findViewById(R.id.contact_images_layout);
			holder.flagIcon = (ImageView) convertView.findViewById(R.id.flag_icon);

			holder.contactImages = new CircleNetworkImageView[] {
					(CircleNetworkImageView) convertView.findViewById(R.id.contact_image_view),
					(CircleNetworkImageView) convertView.findViewById(R.id.contact2_image_view),
					(CircleNetworkImageView) convertView.findViewById(R.id.contact3_image_view) };

			onHolderCreated(holder);

			convertView.setTag(holder);
		}
		else {
			holder = (TripViewHolder) convertView.getTag();
		}

		final Trip trip = visibleTrips.get(position);

		// A new holder starts at generation 0, the same as refreshCount, so it is reset only after
		// preloadBitmaps or recycleBitmaps bumps the counter. Resetting rebinds the current
		// default bitmaps and clears any loaded URL.
		if (holder.generation != refreshCount) {
			holder.generation = refreshCount;

			holder.airlineLogo.setDefaultImage(R.drawable.noimages_stock_std, defaultPhotoBitmap);
			holder.airlineLogo.setImageUrl(null, imageLoader);

			int numContactImages = holder.contactImages.length;
			for (int i = 0; i < numContactImages; i++) {
				holder.contactImages[i].setDefaultImage(R.drawable.ic_placeholder, placeholderBitmap);
				holder.contactImages[i].setImageUrl(null, contactImageLoader);
			}
		}

		holder.titleText.setText(trip.getName(context));

		loadAirlineImage(holder, trip);

		// Pick status string.
		int statusTextColor;
		int statusTextId = R.string.trip_status_default;
		// Two slots are enough for most strings; formatStatusArgs may hand back a three-slot array
		// for the diverted2 string.
		Object[] statusArgs = new Object[2];
		boolean isAlert = false;
		boolean foundStatus = false;
		Resources res = context.getResources();
		statusTextColor = res.getColor(R.color.trip_status_time_text);
		List<TripSegment> segments = trip.getSegments();
		// The fallback search below continues from where the segment search stopped
		int segmentIndex = 0;
		// With no segments, every search is skipped and the default status string is shown.
		if (segments.size() > 0) {

			// 1) If we have a depart time for the first flight, register countdown.
			Flight firstSegmentFlight = segments.get(0).getFlight();
			// The first flight is checked apart from the loop. Before its departure it gives an
			// alert or a countdown, and a missing timezone ends the search with a blank status.
			if (firstSegmentFlight.hasTimes()) {
				FlightEndpoint departure = firstSegmentFlight.getOrigin();
				DateTime departureTime = departure.getDateTime();
				Instant now = Instant.now();

				boolean hasTimezone = AirportDatabase.getAirport(departure.airportCode) != null
						&& AirportDatabase.getAirport(departure.airportCode).timeZone != null;

				if (!hasTimezone) {
					// If we can't get a timezone then provide no status and don't bother looking any further
					statusTextId = 0;
					foundStatus = true;
				}
				else if (now.isBefore(departureTime)) {
					// User hasn't taken off yet.
					statusTextId = getStatusTextId(firstSegmentFlight);
					// Only a status that getStatusTextId recognises makes this an alert; any other
					// status becomes a countdown to departure.
					if (statusTextId != R.string.trip_status_default) {
						isAlert = true;
						statusTextColor = res.getColor(R.color.trip_status_text);
						foundStatus = true;
						statusArgs = formatStatusArgs(statusTextId, firstSegmentFlight, statusArgs);
					}
					else {
						statusTextId = R.string.trip_status_flies_in;
						statusArgs[0] = RelativeTimeFormatter.formatRelativeTime(context,
								DateTimeUtils.toUserTimeZone(context, departureTime), now);
						foundStatus = true;
					}
				}
			}

			// We have two cases for time-based "status" messages (off the ground and not):
			//
			//    1) User hasn't taken off yet - count down till takeoff
			//    2) User is in air or has arrived [or cancelled] - note arrival and countdown to destination
			if (!foundStatus) {
				// The update runs before the condition is checked again, so segmentIndex ends one
				// past the segment that set foundStatus. For example, a status from segment 1
				// leaves it at 2. When this loop is skipped, it stays 0.
				for (segmentIndex = 0; segmentIndex < segments.size() && !foundStatus; segmentIndex++) {

					Flight flight = segments.get(segmentIndex).getFlight();

					boolean hasKnownTimes = flight.hasTimes();
					String status = flight.statusCode;

					// Flights without known times are passed over entirely.
					if (hasKnownTimes) {
						// Landed / In Air...
						if (status.equals("A")) {
							// Status "A" ends the search even when the arrival timezone is
							// unknown; in that case the text is blank.
							foundStatus = true;

							// 1) If we have an arrival time, register landed.
							// 2) Otherwise, count down until arrival.
							FlightEndpoint arrival = flight.getDestination();
							DateTime arrivalTime = arrival.getDateTime();
							Instant now = Instant.now();

							if (AirportDatabase.getAirport(arrival.airportCode) != null
									&& AirportDatabase.getAirport(arrival.airportCode).timeZone != null) {
								if (now.isAfter(arrivalTime)) {
									statusTextId = R.string.trip_status_landed;
								}
								else {
									statusTextId = R.string.trip_status_autolanded;
								}
								statusArgs[0] = arrival.airportCode;
								statusArgs[1] = RelativeTimeFormatter.formatRelativeTime(context,
										DateTimeUtils.toUserTimeZone(context, arrivalTime), now);
							}
							else {
								// Can't get a timezone for the arrival airport; bail.
								statusTextId = 0;
							}
						}

						else if (segmentIndex + 1 == segments.size() && (flight.isCancelled() || flight.isDiverted())) {
							// Cancelled/Diverted...

							if (flight.isCancelled()) {
								isAlert = true;
								foundStatus = true;
								statusTextId = getStatusTextId(flight);
								statusTextColor = res.getColor(R.color.trip_status_text);
								statusArgs = formatStatusArgs(statusTextId, flight, statusArgs);
							}
							else if (flight.isDiverted()) {
								foundStatus = true;
								FlightEndpoint arrival = flight.getDestination();
								DateTime arrivalTime = arrival.getDateTime();
								Instant now = Instant.now();
								if (AirportDatabase.getAirport(arrival.airportCode) != null
										&& AirportDatabase.getAirport(arrival.airportCode).timeZone != null) {
									statusTextId = R.string.trip_status_diverted_arrives;
									statusArgs[0] = RelativeTimeFormatter.formatRelativeTime(context,
											DateTimeUtils.toUserTimeZone(context, arrivalTime), now);
								}
								else {
									// No timezone for the arrival airport, so show no status.
									statusTextId = 0;
								}
							}
						}

						// Consider user off and gone or will be off and gone
						else {
							// Also reached for cancelled or diverted flights that are not the last
							// segment.
							FlightEndpoint departure = flight.getOrigin();
							DateTime departureTime = departure.getDateTime();
							Instant now = Instant.now();
							if (AirportDatabase.getAirport(departure.airportCode) != null
									&& AirportDatabase.getAirport(departure.airportCode).timeZone != null) {
								if (now.isBefore(departureTime)) {
									if (!flight.isCancelled()) {
										// User hasn't taken off yet.
										foundStatus = true;
										statusTextId = R.string.trip_status_takeoff;
										statusArgs[0] = departure.airportCode;
										statusArgs[1] = RelativeTimeFormatter.formatRelativeTime(context,
												DateTimeUtils.toUserTimeZone(context, departureTime), now);
									}
									else {
										// A cancelled flight that has not yet departed becomes an
										// alert.
										isAlert = true;
										foundStatus = true;
										statusTextId = getStatusTextId(flight);
										statusTextColor = res.getColor(R.color.trip_status_text);
										statusArgs = formatStatusArgs(statusTextId, flight, statusArgs);
									}
								}
								else {
									// User has taken off; later segments may still give a better status.
									statusTextId = R.string.trip_status_en_route;
									// foundStatus stays false, so a later segment overwrites this
									// text if it yields a status. If none does, the en-route text
									// stays.
									statusArgs[0] = departure.airportCode;
									statusArgs[1] = RelativeTimeFormatter.formatRelativeTime(context,
											DateTimeUtils.toUserTimeZone(context, departureTime), now);
								}
							}
							else {
								// No timezone for the departure airport, so show no status.
								statusTextId = 0;
								foundStatus = true;
							}

						}
					}
				}
			}
		}
		// Fallback.
		if (!isAlert) {
			// Show the first cancelled flight among the remaining segments.
			boolean foundCancellation = false;
			// Runs unless an alert is already set, so a cancelled flight replaces a countdown,
			// en-route or blank status. It starts at segmentIndex, so segments the loop above
			// already passed are not checked again.
			for (; segmentIndex < segments.size() && !foundCancellation; segmentIndex++) {
				Flight flight = segments.get(segmentIndex).getFlight();
				if (flight.hasTimes() && flight.isCancelled()) {
					statusTextId = getStatusTextId(flight);
					statusArgs = formatStatusArgs(statusTextId, flight, statusArgs);
					statusTextColor = res.getColor(R.color.trip_status_text);
					foundCancellation = true;
				}
			}
		}
		// An id of 0 gives an empty string instead of a resource lookup.
		holder.statusText.setText(statusTextId == 0 ? "" : res.getString(statusTextId,
				statusArgs));
		holder.statusText.setTextColor(statusTextColor);

		// Get contacts
		CircleNetworkImageView[] contactImages = holder.contactImages;
		ViewGroup contactsContainer = holder.contactsContainer;

		// Populate contacts list
		Set<Traveler> segmentContacts = new HashSet<Traveler>();
		// The set merges contacts shared by several segments, as judged by Traveler's equals
		// and hashCode.
		for (TripSegment segment : trip.getSegments()) {
			segmentContacts.addAll(segment.getTravelers(trip));
		}

		boolean hasNonSelf = false;
		for (Traveler contact : segmentContacts) {
			if (!contact.isMe()) {
				hasNonSelf = true;
				break;
			}
		}

		int i = 0;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contactsContainer.getLayoutParams();
		// Contacts are shown only if at least one of them isn't the user; a trip with only the
		// user shows none.
		if (hasNonSelf) {
			List<Traveler> contacts = new ArrayList<Traveler>(segmentContacts);
			Collections.sort(contacts);

			// Start with the first contact that isn't *you*
			int start = 0;
			// contacts cannot be empty here, because hasNonSelf found an entry. A leading self
			// entry is skipped.
			Traveler startContact = contacts.get(0);
			if (startContact.isMe() && contacts.size() > 1) {
				start = 1;
			}

			// At most three contacts are shown. For example, five contacts after a skipped self
			// entry fill all three slots and the other two are left out.
			for (; i < contactImages.length && i + start < contacts.size(); i++) {
				Traveler contact = contacts.get(i + start);
				if (contact.isMe()) {
					contactImages[i].setImageUrl("sollaza://contact-image/PROFILE", contactImageLoader);
				}
				else {
					// A non-empty photo URI selects the TripIt name URI; otherwise the contact
					// lookup key is used.
					if (contact.getPhotoUri() != null && contact.getPhotoUri().length() > 0) {
						contactImages[i].setImageUrl(ContactUtils.buildTripItNameUri(contact.getName()), contactImageLoader);
					}
					else {
						contactImages[i].setImageUrl(ContactUtils.buildLookupUri(contact.getLookupKey()), contactImageLoader);
					}
				}
				contactImages[i].setVisibility(View.VISIBLE);
			}
			// Unused slots are hidden but keep their space, and their URLs are cleared so a
			// recycled row shows no earlier contact.
			for (; i < contactImages.length; i++) {
				contactImages[i].setVisibility(View.INVISIBLE);
				contactImages[i].setImageUrl(null, contactImageLoader);
			}

			// The margin is only applied when contacts are shown.
			layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.spacer_medium);
		}
		else {
			for (; i < contactImages.length; i++) {
				contactImages[i].setVisibility(View.INVISIBLE);
				contactImages[i].setImageUrl(null, contactImageLoader);
			}

			layoutParams.leftMargin = 0;
		}

		// The icon is visible only for flagged trips; the pin or error image is chosen even when
		// it is hidden.
		if (trip.isFlagged()) {
			holder.flagIcon.setVisibility(View.VISIBLE);
		}
		else {
			holder.flagIcon.setVisibility(View.GONE);
		}

		if (trip.isPinned()) {
			holder.flagIcon.setImageResource(R.drawable.ic_pin);
		}
		else {
			holder.flagIcon.setImageResource(R.drawable.ic_error);
		}

		return convertView;
	}

	/**
	 * Called on every bind; subclasses override it to load something else into airlineLogo.
	 */
	protected void loadAirlineImage(TripViewHolder holder, Trip trip) {
		// The default adapter loads a static map of the trip instead of an airline image.
		StaticMapUtils.loadMapWhenLaidOut(holder.airlineLogo, imageLoader, trip.getFlights());
	}

	/**
	 * Called once per newly inflated row, before the holder is stored in the tag.
	 */
	protected void onHolderCreated(TripViewHolder holder) {
		final View view = holder.airlineLogo;

		// We need to know when the view is about to be drawn, as soon as we can
		// know it has a valid size to use it for size of map loading.
		view.getViewTreeObserver().addOnPreDrawListener(new PreDrawSizeListener(this, view));
	}

	/**
	 * Returns whether the view at the provided position is selectable or not.
	 */
	public final boolean isTripSelectable(int position) {
		Trip trip = visibleTrips.get(position);

		// The trip is enabled if it's not a flagged trip, or if
		// it's not pinned and the network is available to update it.
		final boolean isEnabled = !trip.isFlagged() || !trip.isPinned() && HttpUtils.isNetworkAvailable(context);
		return isEnabled;
	}

	public final void setTrips(List<Trip> trips) {
		// The list is copied, so later changes to the caller's list show only after setTrips is
		// called again.
		this.allTrips = new ArrayList<Trip>(trips);
		applyFilter();
	}

	public final void setFilterMode(int filterId) {
		// Any id other than the three handled in applyFilter leaves the visible list empty.
		filterMode = filterId;
		applyFilter();
	}

	public final List<Trip> getVisibleTrips() {
		// This is the live list, but applyFilter replaces it, so a reference held across a filter
		// change goes stale.
		return visibleTrips;
	}

	public final void preloadBitmaps() {

		// If there is no memory left for these bitmaps, the default images are used without blowing up
		try {
			// Bumped before decoding, so every row resets its defaults on its next bind even if
			// decoding fails. It wraps at MAX_REFRESH_COUNT: 999 becomes 0.
			refreshCount = (refreshCount + 1) % MAX_REFRESH_COUNT;
			// Load in these default bitmaps from the resources
			if (defaultPhotoBitmap == null) {
				// Decoded only when null, so repeated calls reuse the bitmaps until recycleBitmaps
				// clears them.
				defaultPhotoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.noimages_stock_std);
			}

			if (placeholderBitmap == null) {
				placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_placeholder);
			}

		}
		catch (OutOfMemoryError error) {
			// Soft catch out of memory errors if not enough space is available
			Log.e("ran out of memory attempting to prepare default bitmaps for trip list", error);
		}
	}

	/**
	 * Recycles the default bitmaps, so their memory can be reused.
	 * 
	 * Also sets the refresh counter
	 */
	public final void recycleBitmaps() {
		// Since the bitmaps were recycled the current image may actually blow up if drawn,
		// so set that refreshCount to some value that won't equal current refreshCount
		// so that it won't for sure be redrawn.
		refreshCount = (refreshCount + 1) % MAX_REFRESH_COUNT;

		if (defaultPhotoBitmap != null) {
			defaultPhotoBitmap.recycle();
			// Nulled after recycling so that preloadBitmaps decodes a fresh copy.
			defaultPhotoBitmap = null;
		}

		if (placeholderBitmap != null) {
			placeholderBitmap.recycle();
			placeholderBitmap = null;
		}
	}

	private void applyFilter() {
		// A new list each time, so a list returned earlier is not changed.
		visibleTrips = new ArrayList<Trip>();
		if (filterMode == R.string.All_Trips) {
			// All trips
			visibleTrips.addAll(allTrips);
		}
		else if (filterMode == R.string.My_Trips) {
			// Upcoming trips
			String upcomingTag = context.getString(R.string.tag_upcoming);
			for (Trip trip : allTrips) {
				if (trip.containsName(upcomingTag)) {
					int relevance = TripUtils.getTripRelevance(trip);
					// Upcoming trips need both the tag and a relevance of 0 or 1.
					if (relevance == 1 || relevance == 0) {
						visibleTrips.add(trip);
					}
				}
			}
		}
		else if (filterMode == R.string.Past_Trips) {
			// Past trips
			for (Trip trip : allTrips) {
				int relevance = TripUtils.getTripRelevance(trip);
				// Past trips are picked by relevance 2 alone, with no tag check.
				if (relevance == 2) {
					visibleTrips.add(trip);
				}
			}
		}
		notifyDataSetChanged();
	}

	public final void removeTrip(Trip trip) {
		// Only the visible list changes, and observers are not notified. allTrips keeps the trip,
		// so applying a filter again rebuilds the list with it.
		visibleTrips.remove(trip);
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Helpers

	private static int getStatusTextId(Flight flight) {
		// Maps "C", "R" and "D" to alert strings. A "D" flight with a diverted arrival gets
		// diverted2, which takes three arguments. Any other status gives the default string, which
		// callers treat as no alert.
		return flight.statusCode.equals("C") ? R.string.trip_status_cancelled
				: flight.statusCode.equals("R") ? R.string.trip_status_returned
						: flight.statusCode.equals("D") ? ((flight.getDivertedDestination() == null) ? R.string.trip_status_diverted
								: R.string.trip_status_diverted2)
								: R.string.trip_status_default;
	}

	/**
	 * May return a new, larger array, so callers must use the return value. For diverted2, a
	 * two-slot array becomes three slots: departure, original arrival, diverted arrival.
	 */
	private static Object[] formatStatusArgs(int statusTextId, Flight flight, Object[] statusArgs) {
		if (statusTextId == R.string.trip_status_diverted2) {
			if (statusArgs.length < 3) {
				statusArgs = new Object[3];
			}
			statusArgs[0] = flight.getOrigin().airportCode;
			statusArgs[1] = flight.getOriginalDestination().airportCode;
			statusArgs[2] = flight.getDivertedDestination().airportCode;
		}
		else {
			statusArgs[0] = flight.getOrigin().airportCode;
			statusArgs[1] = flight.getDestination().airportCode;
		}
		return statusArgs;
	}

}
