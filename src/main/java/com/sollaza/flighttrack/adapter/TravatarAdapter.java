package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.images.ContactImageLoader;
import com.sollaza.flighttrack.utils.ContactUtils;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.FlightListTravatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of a trip's travelers: the user's profile photo, else initials from the name. A tap
 * on one goes to the listener.
 */
public final class TravatarAdapter extends BaseAdapter {

	private final Context context;
	private final ImageLoader imageLoader;
	private final int size;
	private List<Traveler> travelers = new ArrayList<Traveler>();
	TravatarListener listener;

	public TravatarAdapter(Context context) {
		this.context = context;
		imageLoader = new ContactImageLoader(VolleyManager.getImageQueue(), VolleyManager.getImageCache());
		size = context.getResources().getDimensionPixelSize(R.dimen.travatar_size);
	}

	public void setListener(TravatarListener listener) {
		this.listener = listener;
	}

	public void setTrip(Trip trip) {
		travelers = trip == null ? new ArrayList<Traveler>() : new ArrayList<Traveler>(trip.getTravelers());
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return travelers.size();
	}

	@Override
	public Object getItem(int position) {
		return travelers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Traveler traveler = travelers.get(position);
		FlightListTravatarView view = convertView instanceof FlightListTravatarView ? (FlightListTravatarView) convertView
				: new FlightListTravatarView(context);
		view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		view.setDefaultImageResId(R.drawable.default_user);
		view.setImageUrl(traveler.isMe() ? "sollaza://contact-image/PROFILE" : ContactUtils.buildTripItNameUri(traveler.getName()),
				imageLoader);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onTravatarSelected(v, traveler);
				}
			}
		});
		return view;
	}
}
