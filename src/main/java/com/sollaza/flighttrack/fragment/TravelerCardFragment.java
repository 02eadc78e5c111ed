/*
 * Trip list with a header card at the top. For a signed-in user the card shows the avatar, name
 * and description; otherwise it shows a not-signed-in placeholder, and tapping the card opens trip
 * sync. refresh fills the card and records loggedIn and userEmail. onResume compares those with
 * the current session and calls refresh only when the sign-in state or the user has changed. The
 * card is hidden when there are no trips and nobody is signed in, and this is checked again after
 * trip updates and filter changes.
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.TripListAdapter;
import com.sollaza.flighttrack.adapter.TripListImageAdapter;
import com.sollaza.flighttrack.helper.FragmentHelper;
import com.sollaza.flighttrack.images.ContactImageLoader;
import com.sollaza.flighttrack.utils.ContactUtils;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.CircleNetworkImageView;

import java.util.List;

public final class TravelerCardFragment extends TripListFragment {

	/**
	 * Email of the user shown at the last refresh, null when signed out; used to detect a switch
	 * of user.
	 */
	private String userEmail;

	/**
	 * Sign-in state as of the last refresh.
	 */
	private boolean loggedIn;
	/**
	 * Mirrors the fragment's hidden state through onHiddenChanged, so it can be saved and applied
	 * again on recreation.
	 */
	private boolean hidden;

	private View container;
	private CircleNetworkImageView avatarView;
	private TextView nameView;
	private TextView detailView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null && savedInstanceState.containsKey("STATE_HIDDEN")) {
			hidden = savedInstanceState.getBoolean("STATE_HIDDEN");
			// A fragment that was hidden when saved is hidden again by committing a hide
			// transaction. With no saved key it starts shown.
			if (hidden) {
				getFragmentManager().beginTransaction().hide(this).commit();
			}
		}
		else {
			hidden = false;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// We need these for later (to adjust visibility, etc)
		container = view.findViewById(R.id.gp_header);
		avatarView = (CircleNetworkImageView) view.findViewById(R.id.avatar_view);
		nameView = (TextView) view.findViewById(R.id.name_view);
		detailView = (TextView) view.findViewById(R.id.detail_view);

		// The whole header is clickable, whether or not the user is signed in.
		container.setOnClickListener(new SignInClickListener(this));

		// Setup whether we should display or not
		refresh();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Refreshes if sign-in flipped either way, or if a user is still signed in under a
		// different email than last shown.
		if (ConfigChecker.isSignedIn(getActivity()) != loggedIn
				|| (ConfigChecker.isSignedIn(getActivity()) && !TextUtils.equals(userEmail, SessionManager.getCurrentUser().getEmail()))) {
			refresh();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		this.hidden = hidden;
	}

	// Saving and restoring

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("STATE_HIDDEN", hidden);
	}

	// Adapter callbacks

	@Override
	public void onTripsUpdated(List<Trip> trips) {
		// The super call runs first so the adapter count already reflects the new trips.
		super.onTripsUpdated(trips);
		updateEmptyView();
	}

	@Override
	public void setTripFilter(int filterMode) {
		super.setTripFilter(filterMode);
		updateEmptyView();
	}

	@Override
	protected TripListAdapter createTripAdapter() {
		return new TripListImageAdapter(getActivity());
	}

	// Menu

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Only add menu options when the fragment is shown.
		if (FragmentHelper.canShowFragment(getActivity(), this)) {
			super.onCreateOptionsMenu(menu, inflater);
		}
	}

	// Internal

	private void updateEmptyView() {
		// Trip updates can arrive before onViewCreated has found the header, and then there is
		// nothing to update.
		if (container == null) {
			return;
		}

		// Example: zero trips while signed in keeps the card visible, but zero trips while signed
		// out hides it.
		final boolean empty = this.mTripAdapter.getCount() == 0 && !ConfigChecker.isSignedIn(getActivity());
		container.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	private void refresh() {
		updateEmptyView();

		loggedIn = ConfigChecker.isSignedIn(getActivity());
		if (loggedIn) {
			// Data
			ConfigChecker user = SessionManager.getCurrentUser();
			userEmail = user.getEmail();

			// Initialization
			BitmapDrawable placeHolder = (BitmapDrawable) getResources().getDrawable(R.drawable.default_user);
			// The bitmap from the default user drawable is set as the avatar's default image
			// alongside its resource id.
			avatarView.setDefaultImage(R.drawable.default_user, placeHolder.getBitmap());

			avatarView.setImageUrl(ContactUtils.buildHighQualityLookupUri(user.getImageKey()),
					new ContactImageLoader(VolleyManager.getImageQueue(), VolleyManager.getImageCache()));

			// Data
			Traveler travelerInfo = user.getTraveler();

			// First and last name are joined with a single space.
			nameView.setText(travelerInfo.getFirstName() + " " + travelerInfo.getLastName());
			detailView.setText(travelerInfo.getDescription());
			detailView.setVisibility(View.VISIBLE);
		}
		else {
			userEmail = null;

			// Initialization
			BitmapDrawable placeHolder = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_contact_picture);
			avatarView.setDefaultImage(R.drawable.ic_contact_picture, placeHolder.getBitmap());

			// While signed out, the avatar still gets an image URL, loaded through the secondary
			// queue with a plain ImageLoader rather than the contact loader.
			avatarView.setImageUrl("http://example.com/nothing",
					new ImageLoader(VolleyManager.getSecondaryQueue(), VolleyManager.getImageCache()));

			// Data
			nameView.setText(R.string.not_logged_in);
			detailView.setVisibility(View.GONE);
		}

	}

}
