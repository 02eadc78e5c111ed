package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.Traveler;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.utils.Analytics;

/**
 * A fragment to allow the user to enter their email address and submit it.
 *
 * Params:
 * When attaching to activity, it is required to implement {@link com.sollaza.flighttrack.fragment.EmailVerifiedListener}
 */
public final class TripSyncSignInFragment extends Fragment {
	//region Views
	EditText emailField;

	/**
	 * The submit button and form are disabled until SignInEmailTextWatcher sees a valid email.
	 */
	View submitButton;
	View progressView;
	View formView;
	//endregion

	//region Fragment cycle
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_signin_email_inquiry, container, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Tracked each time the view is created, including on recreation.
		Analytics.trackCreateSuccess(getActivity());

		// Set Traveler Name
		ConfigChecker checker = SessionManager.getConfig();
		Traveler traveler = checker.getTraveler();
		TextView travelerTextView = (TextView) view.findViewById(R.id.email);
		travelerTextView.setText(traveler.getDisplayName());

		// Setup views
		View informationPanelView = view.findViewById(R.id.information_panel);

		// The download key is this field's text. Pause and resume reach the request only while the
		// field still holds the submitted address.
		emailField = (EditText) view.findViewById(R.id.add_email_address);
		submitButton = view.findViewById(R.id.submit_button);
		formView = view.findViewById(R.id.form_view);
		progressView = view.findViewById(R.id.progress_view);

		// Touching the panel slides it away.
		informationPanelView.setOnClickListener(new SlideInClickListener(this, informationPanelView));

		// Tapping the TripSync icon notifies the activity.
		View tripSyncIconImageView = view.findViewById(R.id.tripsync_icon);
		tripSyncIconImageView.setOnClickListener(new OpenTripSyncClickListener(this));

		// Enable / disable the button and form based on the contents of the email address.
		emailField.addTextChangedListener(new SignInEmailTextWatcher(this));

		// Click the submit button to send the request.
		submitButton.setOnClickListener(new SignInRequestClickListener(this));

		// When restoring from a saved state, we don't want to do anything much, particularly not animation.
		if (savedInstanceState == null) {
			// Start with the submit button and the form disabled.
			submitButton.setEnabled(false);
			// Only set on first creation. A restored view keeps its earlier state.
			formView.setEnabled(false);

			// Hide the keyboard once the panel is laid out.
			informationPanelView.post(new FocusViewRunnable(this, informationPanelView));
		}
	}

	@Override
	public final void onPause() {
		super.onPause();

		// Stop listening for the request result while paused
		String email = emailField.getText()
			.toString();
		// An empty field never keys a request, because submit stays disabled until the email is
		// valid.
		if (!TextUtils.isEmpty(email)) {
			BackgroundDownloader.getInstance()
				.unregisterDownloadCallback(email);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		ActivityCallbackHelper.notifyShown(getActivity());
		ActionBarHelper.setActionTitle(getActivity(), R.string.title_sign_in_with_tripsync);

		// Listen again for a request that may still be running.
		String email = emailField.getText()
			.toString();
		if (!TextUtils.isEmpty(email)) {
			// Re-attaches to a request still running under the same email key, so a result
			// finishing while paused is still delivered.
			BackgroundDownloader.getInstance()
				.registerDownloadCallback(email, signInListener);
		}
	}
	//endregion

	//region Etc.
	Download<TripDeckResponse> signInCallback = new AddEmailCallable(this);
	/**
	 * Both objects are created with the fragment, before any view callback uses them.
	 */
	OnDownloadComplete<TripDeckResponse> signInListener = new AddEmailResultCallback(this);
	//endregion
}
