/*
 * Shows a connection as a list of flight cards separated by airport rows. Type 2 rows carry an
 * airport and a minute count, type 1 rows carry flights, and the superclass supplies any other
 * rows. The row-building hooks are overridden so that onAddHeaderRow adds a segment's origin
 * airport, onAddFooterRow its destination, and addLayoverRow the rows between two segments. One
 * selected item ID drives the selected card background and is shared by getView, highlightItem and
 * getSelectedFlight. The header image URL and the last rounded view it was loaded into are kept,
 * so getBitmapForUrl can either return the shown bitmap or start a new load.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.remote.ExpediaImageUrl;
import com.sollaza.flighttrack.images.SizedImageLoader;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.BitmapCallback;
import com.sollaza.flighttrack.widget.RoundedCornerNetworkImageView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * List adapter to show a list of flights that make up a connection.
 */
public final class ConnectionListAdapter extends FlightListAdapter {

	/**
	 * For responding to user actions.
	 */
	ConnectionListCallback callback;

	/**
	 * ID of the highlighted row, or -1 when nothing is selected. It is compared with getItemId
	 * results, so for airport rows it is a hash of code and position.
	 */
	private long selectedItemId = -1;

	/**
	 * Header image URL. Each loadImage call replaces it, so it holds the last URL requested rather
	 * than the one passed to the constructor.
	 */
	private String imageUrl;

	/**
	 * Tile size in pixels, set by initCache and passed to the sized image loader. If
	 * createImageLoader ran before initCache, the loader would get 0 for both.
	 */
	private int imageWidth;
	private int imageHeight;

	/**
	 * Last rounded-corner view passed to loadImage. getBitmapForUrl reads its bitmap from it and
	 * loads new URLs into it. It stays null until such a view is loaded.
	 */
	private RoundedCornerNetworkImageView currentImageView;

	/**
	 * imageUrl may be null; in that case bindHeader falls back to the flight's own image.
	 */
	public ConnectionListAdapter(Context context, ConnectionListCallback callback, String imageUrl) {
		super(context);

		this.callback = callback;
		this.imageUrl = imageUrl;
	}

	@Override
	protected void initCache(Context context) {
		Resources res = context.getResources();
		imageWidth = res.getDimensionPixelSize(R.dimen.card_item_tile_size_width);
		imageHeight = res.getDimensionPixelSize(R.dimen.card_item_tile_size_height);
	}

	@Override
	protected ImageLoader createImageLoader() {
		return new SizedImageLoader(VolleyManager.getMainQueue(), VolleyManager.getImageCache(), imageWidth,
				imageHeight);
	}

	@Override
	protected void notifyFlightChanged() {
	}

	// Notifies the callback once the header image has loaded
	private BitmapCallback imageLoadedListener = new BitmapCallback() {
		@Override
		public void onBitmapReady(final Bitmap bitmap) {
			// A null bitmap does not notify the callback, so onHeaderImageLoaded is called only
			// when an image is actually there.
			if (bitmap != null) {
				callback.onHeaderImageLoaded();
			}
		}
	};

	@Override
	protected void onHeaderCreated(RowViewHolder holder) {
		// Only rounded-corner photo views get the load listener and an early load. With a null URL
		// nothing is requested here.
		if (holder.photo instanceof RoundedCornerNetworkImageView) {
			RoundedCornerNetworkImageView imageView = (RoundedCornerNetworkImageView) holder.photo;
			imageView.setOnImageLoadedListener(imageLoadedListener);

			if (imageUrl != null) {
				// Load at the view's size, or wait until it has been laid out
				if (imageView.getWidth() != 0 && imageView.getHeight() != 0) {
					loadImage(imageView, imageUrl);
				}
				else {
					loadImageWhenLaidOut(imageView, imageUrl);
				}
			}
		}

		holder.footer.setBackgroundDrawable(null);
	}

	@Override
	protected void bindHeader(RowViewHolder holder) {
		NetworkImageView imageView = holder.photo;

		// Unlike onHeaderCreated, a null URL is replaced by the trip's image, so the header always
		// requests an image.
		String url = imageUrl;
		if (url == null) {
			// Example: built with a null URL, the header requests flight.getImageUrl(). loadImage
			// then stores that URL, so getImageUrl no longer returns null.
			url = flight.getImageUrl();
		}

		// Load at the view's size, or wait until it has been laid out
		if (imageView.getWidth() != 0 && imageView.getHeight() != 0) {
			loadImage(imageView, url);
		}
		else {
			loadImageWhenLaidOut(imageView, url);
		}
	}

	/**
	 * Defers the load until the view is about to draw, when its size is known. The previous
	 * listener, found through the view's tag, is removed first. This means repeated binds of a
	 * recycled view keep one listener instead of stacking them.
	 */
	private void loadImageWhenLaidOut(final NetworkImageView imageView, final String url) {
		final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				loadImage(imageView, url);

				// Always allow us to be drawn
				return true;
			}
		};

		// Remove old listener if necessary
		Object tagObj = imageView.getTag(R.id.tag_pre_draw_listener);
		if (tagObj instanceof ViewTreeObserver.OnPreDrawListener) {
			ViewTreeObserver.OnPreDrawListener oldListener = (ViewTreeObserver.OnPreDrawListener) tagObj;
			imageView.getViewTreeObserver().removeOnPreDrawListener(oldListener);
		}

		// Add the new listener, saving it as a tag
		imageView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
		imageView.setTag(R.id.tag_pre_draw_listener, preDrawListener);
	}

	/**
	 * Builds a sized URL from the view's size and hands it to the sized loader. A null view loads
	 * nothing but still records the URL, and getBitmapForUrl relies on that.
	 */
	void loadImage(NetworkImageView imageView, String imageUrl) {
		if (imageView != null) {
			if (imageView instanceof RoundedCornerNetworkImageView) {
				currentImageView = (RoundedCornerNetworkImageView) imageView;
			}

			// Request the image at twice the view's height
			int width = imageView.getWidth();
			// Shifting left by one doubles the height: a 300x200 view asks for a 300x400 image.
			int height = imageView.getHeight() << 1;
			String sizedUrl = ExpediaImageUrl.buildImageUrl(imageUrl, width, height);

			imageView.setImageUrl(sizedUrl, imageLoader);
		}

		this.imageUrl = imageUrl;
	}

	/**
	 * Returns the shown bitmap only when url equals the last requested URL and a rounded view
	 * exists. Otherwise it starts loading url into that view and returns null, so a later call
	 * with the same URL reads the view instead. url must not be null.
	 */
	public Bitmap getBitmapForUrl(String url) {
		Bitmap rv = null;
		if (url.equals(imageUrl) && currentImageView != null) {
			rv = currentImageView.getCurrentDisplayedBitmap();
		}
		else {
			loadImage(currentImageView, url);
		}

		return rv;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public long getItemId(int position) {
		long rv;
		// Airport rows get an ID hashed from the code and the position, for example "SFO:3". Two
		// rows for the same airport, such as the fallback arrival and departure rows, therefore
		// still get different IDs. Other rows use the superclass ID.
		if (getItemViewType(position) == 2) {
			rv = (((DelayRowData) ((ItemData) getItem(position)).value).airport.code + ":" + position)
					.hashCode();
		}
		else {
			rv = super.getItemId(position);
		}
		return rv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rv;

		// Airport rows are built here. Flight rows come from the superclass but get the selection
		// background. Any other row is returned as the superclass built it.
		if (getItemViewType(position) == 2) {
			// Reuse an existing holder, or create a new one
			DelayViewHolder holder;
			// The holder stored as the view's tag saves the findViewById lookups when a view is
			// reused.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.layout_main_flight_card_delay, parent, false);
				holder = new DelayViewHolder();
				holder.airportName = (TextView) convertView.findViewById(R.id.airport_name);
				holder.delayTime = (TextView) convertView.findViewById(R.id.delay_time);
				convertView.setTag(holder);
			}
			else {
				holder = (DelayViewHolder) convertView.getTag();
			}

			// Bind content
			DelayRowData data = (DelayRowData) ((ItemData) getItem(position)).value;

			holder.airportName.setText(FlightTextUtils.getAirportName(data.airport, context));

			// Integer.MIN_VALUE marks rows with no time to show (origin, destination and fallback
			// rows), so their time text is hidden.
			if (data.delayMinutes == Integer.MIN_VALUE) {
				holder.delayTime.setVisibility(View.GONE);
			}
			else {
				holder.delayTime.setVisibility(View.VISIBLE);

				String relativeTime = DateTimeUtils.formatDuration(context.getResources(), data.delayMinutes, 0);
				// Negative minutes are wrapped in the early format. For example, -10 is formatted
				// as a duration and placed in the early string.
				if (data.delayMinutes < 0) {
					holder.delayTime.setText(context.getString(R.string.duration_early_fmt, relativeTime));
				}
				else {
					holder.delayTime.setText(relativeTime);
				}

				// Values under 20 are gray and 20 or more are red. A 15-minute layover shows gray
				// and a 75-minute one red; negative values are always gray.
				if (data.delayMinutes < 20) {
					holder.delayTime.setTextColor(context.getResources().getColor(R.color.dark_gray));
				}
				else {
					holder.delayTime.setTextColor(context.getResources().getColor(R.color.delay_red));
				}
			}

			// Highlight selected view
			if (selectedItemId == getItemId(position)) {
				// The background is set on every bind, so a recycled view never keeps another
				// row's highlight.
				convertView.setBackgroundResource(R.drawable.bg_card_selected);
			}
			else {
				convertView.setBackgroundResource(R.drawable.bg_card_selectable);
			}

			rv = convertView;
		}
		else if (getItemViewType(position) == 1) {
			rv = super.getView(position, convertView, parent);
			if (selectedItemId == getItemId(position)) {
				rv.setBackgroundResource(R.drawable.bg_card_selected);
			}
			else {
				rv.setBackgroundResource(R.drawable.bg_card_selectable);
			}
		}
		else {
			rv = super.getView(position, convertView, parent);
		}

		return rv;
	}

	@Override
	protected void addAddFlightItem(List<ItemData> items) {
		// Disallow adding flights on the connection screen
	}

	/**
	 * Adds the segment's origin airport row at start 0, with no time shown.
	 */
	@Override
	protected void onAddHeaderRow(ArrayList<ItemData> items, TripSegment segment) {
		DelayRowData data = new DelayRowData();
		data.airport = AirportDatabase.getAirport(segment.getFlight().getOrigin().airportCode);
		data.delayMinutes = Integer.MIN_VALUE;

		ItemData item = new ItemData();
		item.value = data;
		item.type = 2;
		item.start = 0;

		items.add(item);
	}

	/**
	 * Adds the segment's destination airport row at the caller's start value, with no time shown.
	 */
	@Override
	protected void onAddFooterRow(ArrayList<ItemData> items, TripSegment segment, int start) {
		DelayRowData data = new DelayRowData();
		data.airport = AirportDatabase.getAirport(segment.getFlight().getDestination().airportCode);
		data.delayMinutes = Integer.MIN_VALUE;

		ItemData item = new ItemData();
		item.value = data;
		item.type = 2;
		item.start = start;

		items.add(item);
	}

	/**
	 * Add the layover row. If the layover time can't be determined, add an arrival row and,
	 * when available, a departure row instead.
	 */
	@Override
	protected void addLayoverRow(ArrayList<ItemData> items, TripSegment prevTripSegment, TripSegment tripSegment,
			int start, Resources res) {
		boolean layoverAdded = false;

		// A single layover row needs the next flight's origin, the same airport on both sides and
		// both times. Arriving at 10:05 and leaving at 11:20 gives 75 minutes. A change of airport
		// falls through to the separate rows.
		if (tripSegment.getFlight().hasOrigin()) {
			FlightEndpoint endpoint1 = prevTripSegment.getFlight().getDestination();
			FlightEndpoint endpoint2 = tripSegment.getFlight().getOrigin();
			if (endpoint1.airportCode.equals(endpoint2.airportCode)) {
				DateTime dt1 = endpoint1.getDateTime();
				DateTime dt2 = endpoint2.getDateTime();

				if (dt1 != null && dt2 != null) {
					DelayRowData data = new DelayRowData();
					data.airport = AirportDatabase.getAirport(endpoint2.airportCode);
					// minutesBetween is negative if departure comes before arrival, and getView
					// then shows that value in the early format.
					data.delayMinutes = Minutes.minutesBetween(dt1, dt2).getMinutes();

					ItemData item = new ItemData();
					item.value = data;
					item.type = 2;
					item.start = start;

					items.add(item);

					layoverAdded = true;
				}
			}
		}

		// If for whatever reason we weren't able to add a layover, then we fall back to adding
		// separate arrival and departure rows
		if (!layoverAdded) {
			// Ending
			DelayRowData data = new DelayRowData();
			data.airport = AirportDatabase.getAirport(prevTripSegment.getFlight().getDestination().airportCode);
			data.delayMinutes = Integer.MIN_VALUE;

			ItemData item = new ItemData();
			item.value = data;
			item.type = 2;
			item.start = start;

			items.add(item);

			// Beginning
			if (tripSegment.getFlight().hasOrigin()) {
				data = new DelayRowData();
				data.airport = AirportDatabase.getAirport(tripSegment.getFlight().getOrigin().airportCode);
				data.delayMinutes = Integer.MIN_VALUE;

				item = new ItemData();
				item.value = data;
				item.type = 2;
				item.start = start;

				items.add(item);
			}
		}
	}

	/**
	 * Returns the selected row's flight. It returns null when nothing is selected, when the ID is
	 * no longer in the list, or when the selected row is an airport row.
	 */
	public Flight getSelectedFlight() {
		Flight rv = null;
		if (selectedItemId != -1) {
			int index = findPositionById(selectedItemId);
			if (index != -1) {
				ItemData item = (ItemData) getItem(index);

				if (item.type == 1) {
					rv = ((FlightSegment) item.value).flight.getFlight();
				}
			}
		}
		return rv;
	}

	/**
	 * Passing -1 as the position makes highlightItem find the rows by scanning IDs.
	 */
	public void selectItem(AbsListView lv, long id) {
		// Selects the given item (highlights it) but does not click it
		highlightItem(lv, -1, id);
	}

	/**
	 * Moves the selected background from the old row to the new one among the rows on screen, then
	 * records id. Rows off screen are left alone, and getView applies the right background when
	 * they are bound. A non-negative position highlights that row directly; otherwise every
	 * visible row whose ID equals id is highlighted. Calling with the current id does nothing.
	 */
	public void highlightItem(AbsListView lv, int position, long id) {
		if (selectedItemId != id) {
			if (selectedItemId != -1 && selectedItemId != -1) {
				if (lv != null) {
					int firstVisiblePosition = lv.getFirstVisiblePosition();
					// The scan is capped at the last adapter index, so getItemId is never asked
					// for a position beyond the adapter's items.
					int lastVisiblePosition = Math.min(lv.getLastVisiblePosition(), getCount() - 1);
					for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
						if (getItemId(i) == selectedItemId) {
							View view = lv.getChildAt(i - firstVisiblePosition);
							// Rows wrapped by the contextual-undo view get the background on their
							// content view, not on the wrapper.
							if (view instanceof com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) {
								view = ((com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) view).getContentView();
							}

							view.setBackgroundResource(R.drawable.bg_card_selectable);
						}
					}
				}
				selectedItemId = -1;
			}

			if (lv != null) {
				int firstVisiblePosition = lv.getFirstVisiblePosition();
				int lastVisiblePosition = Math.min(lv.getLastVisiblePosition(), getCount() - 1);

				if (position >= 0) {
					if (firstVisiblePosition <= position && position <= lastVisiblePosition) {
						View view = lv.getChildAt(position - firstVisiblePosition);
						if (view instanceof com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) {
							view = ((com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) view).getContentView();
						}

						view.setBackgroundResource(R.drawable.bg_card_selected);
					}
				}
				else {
					for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
						if (getItemId(i) == id) {
							View view = lv.getChildAt(i - firstVisiblePosition);
							if (view instanceof com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) {
								view = ((com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) view).getContentView();
							}

							view.setBackgroundResource(R.drawable.bg_card_selected);
						}
					}
				}
			}

			selectedItemId = id;
		}
	}

	public long getSelectedItemId() {
		return selectedItemId;
	}
}
