/*
 * Shows the signed-in traveler's name, email and profile photo above a child area. That area
 * starts as FlightStatsFragment and onAddFlight() swaps it for TripSyncEmailFragment. The fragment
 * owns an undo bar, exposed through getController(). Commit and undo callbacks are passed on to
 * the email fragment only while it is visible. The bar's hide timer runs between onResume() and
 * onPause(), and its state is saved in onSaveInstanceState() and restored in onActivityCreated().
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.Traveler;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.utils.ContactUtils;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.CircleNetworkImageView;
import com.sollaza.flighttrack.widget.UndoBarController;
import com.sollaza.flighttrack.widget.UndoListener;

public final class ProfileFragment extends Fragment
		implements ProgressProvider, FlightStatsDialogCallbacks, UndoListener {

	private UndoBarController profileSyncBar;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_trip_profile, container, false);

		ConfigChecker config = SessionManager.getConfigChecker();

		// getTraveler() must return a traveler here, since its fields are read without a check.
		Traveler traveler = config.getTraveler();

		TextView name = (TextView) v.findViewById(R.id.name_text_view);
		name.setText(traveler.getFirstName() + " " + traveler.getLastName());

		TextView email = (TextView) v.findViewById(R.id.email_text_view);
		email.setText(traveler.getEmail());

		CircleNetworkImageView imageView = (CircleNetworkImageView) v.findViewById(R.id.profile_image_view);
		Drawable defaultImg = getResources().getDrawable(R.drawable.profile_default);
		// The cast requires profile_default to be a bitmap drawable. Its bitmap is passed as the
		// overlay together with the resource id.
		Bitmap overlay = ((BitmapDrawable) defaultImg).getBitmap();
		imageView.setDefaultImage(R.drawable.profile_default, overlay);

		imageView.setImageUrl(ContactUtils.buildHighQualityLookupUri(config.getEmail()),
				new ImageLoader(VolleyManager.getImageQueue(), VolleyManager.getImageCache()));

		// The child is added only on a fresh creation. After a restore, the child fragment manager
		// brings back whichever child was there, so adding here would duplicate it.
		if (savedInstanceState == null) {
			FlightStatsFragment statsFragment = new FlightStatsFragment();
			getChildFragmentManager().beginTransaction().add(R.id.profile_stats_container, statsFragment, "TripSyncProfileFragment.TAG_STATS")
				.commit();
		}

		imageView.post(new ImageInvalidator(this, imageView));

		profileSyncBar = new UndoBarController(v.findViewById(R.id.undobar), this, 3000);

		// A non-empty child back stack after a restore means the email fragment pushed by
		// onAddFlight() is showing, so the activity is told this fragment is hidden. Otherwise it
		// is told it is shown.
		if (savedInstanceState != null && getChildFragmentManager().getBackStackEntryCount() > 0) {
			ActivityCallbackHelper.notifyHidden(getActivity());
		}
		else {
			ActivityCallbackHelper.notifyShown(getActivity());
		}

		return v;
	}

	@Override
	public final void onResume() {
		super.onResume();

		profileSyncBar.startHideTimer();
	}

	@Override
	public final void onPause() {
		super.onPause();

		profileSyncBar.cancelHideTimer();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		profileSyncBar.saveState(outState);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// onActivityCreated() runs after onCreateView(), so the bar being restored is the one just
		// built for the current view.
		profileSyncBar.restoreState(savedInstanceState);
	}

	@Override
	public final UndoBarController getController() {
		return profileSyncBar;
	}

	//================================================
	// FlightStatsDialogCallbacks
	//================================================

	@Override
	public final void onAddFlight() {
		// The stats fragment is removed and the email fragment added in one back-stack
		// transaction. Pressing Back reverses both, using the right-hand animations.
		Fragment statsFragment = getChildFragmentManager().findFragmentByTag("TripSyncProfileFragment.TAG_STATS");
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.setCustomAnimations(
				R.anim.fragment_slide_fade_in_left,
				R.anim.fragment_slide_fade_out_left,
				R.anim.fragment_slide_fade_in_right,
				R.anim.fragment_slide_fade_out_right);
		ft.remove(statsFragment);
		ft.add(R.id.profile_stats_container, new TripSyncEmailFragment(), "TripSyncProfileFragment.TAG_EMAILS");
		ft.addToBackStack(null);
		ft.commit();

		ActivityCallbackHelper.notifyHidden(getActivity());
	}

	@Override
	public final void onSkip() {
		// The result of UiUtils.findListener is used without a null check, so a Refreshable must
		// be found.
		Refreshable activity = (Refreshable) UiUtils.findListener(this, Refreshable.class, true);
		activity.refresh();
	}

	//================================================
	// CommitListener and UndoListener
	//================================================

	@Override
	public final void commit(Parcelable undoInfo) {
		TripSyncEmailFragment newEmailFrag = (TripSyncEmailFragment) getChildFragmentManager().findFragmentByTag(
				"TripSyncProfileFragment.TAG_EMAILS");
		// A commit is dropped unless the emails fragment is found by its tag and its isVisible() check
		// passes. undo follows the same rule.
		if (newEmailFrag != null && newEmailFrag.isVisible()) {
			newEmailFrag.commit(undoInfo);
		}
	}

	@Override
	public final void undo(Parcelable undoState) {
		TripSyncEmailFragment newEmailFrag = (TripSyncEmailFragment) getChildFragmentManager().findFragmentByTag(
				"TripSyncProfileFragment.TAG_EMAILS");
		if (newEmailFrag != null && newEmailFrag.isVisible()) {
			newEmailFrag.undo(undoState);
		}
	}
}
