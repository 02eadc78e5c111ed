/*
 * Drives the password step of a TripSync signup. It shows the traveler's name, email and contact
 * photo from the session's config checker, validates the password pair and starts a create-user
 * background task. submitForm either shows a progress dialog and starts that task, or shakes the
 * fields that need fixing. Task callbacks are registered by string key in onResume and dropped or
 * cancelled in onPause, so a task can outlive a pause and report once the fragment resumes.
 * combineErrors and showErrors turn signup error codes into one banner message.
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.SignInResponse;
import com.ixrezo.android.data.Traveler;
import com.sollaza.android.Download;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.app.ProgressDialogFragment;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.images.ContactImageLoader;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.ContactUtils;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.CircleNetworkImageView;
import com.sollaza.flighttrack.widget.ErrorBannerAnimator;

public final class TripSyncSignupPasswordFragment extends Fragment {
	ErrorBannerAnimator errorDisplay;

	TextView passwordField, confirmPasswordField;

	View separatorView;
	View footerView;

	boolean validated = false;

	/**
	 * One watcher instance serves both password fields.
	 */
	private TextWatcher textWatcher = new PasswordTextWatcher(this);

	/**
	 * Passed to startDownload together with createUserErrorListener; onResume registers only the
	 * OnDownloadComplete objects as callbacks.
	 */
	Download<SignInResponse> createUserSuccessListener = new CreateUserCallable(this);

	OnDownloadComplete<SignInResponse> createUserErrorListener = new CreateUserCallback(this);

	final Download<LoginResponse> manualSignInSuccessListener = new SignupSignInCallable(this);

	final OnDownloadComplete<LoginResponse> manualSignInErrorListener = new SignInCallback(this);

	// Returns whichever error comes first in SignupError order
	static SignupError combineErrors(SignupError error1, SignupError error2) {
		// A null argument yields the other one; between two errors the lower ordinal wins, so
		// combineErrors(PASSWORD, EMAIL) returns EMAIL and two nulls return null.
		return error1 == null || error2 != null && error1.compareTo(error2) > 0 ? error2 : error1;
	}

	/**
	 * The old banner is hidden before each check, so only errors from this attempt are shown.
	 */
	static void submitForm(TripSyncSignupPasswordFragment fragment) {
		String password = fragment.passwordField.getText().toString();
		String confirmPassword = fragment.confirmPasswordField.getText().toString();
		fragment.errorDisplay.hide();
		// Accepts six or more characters that match the confirmation exactly: "abcdef" twice
		// passes, while "abc12" or a mismatched confirmation is rejected.
		if (password != null && password.length() >= 6 && password.equals(confirmPassword)) {
			// This tag string must match the one passed to dismissDialogByTag to close this dialog.
			ProgressDialogFragment.newInstance(fragment.getString(R.string.tripsync_creating_account))
					.show(fragment.getFragmentManager(), "TripSyncSignupPasswordFragment.TAG_LOADING");
			// This task key must be spelled exactly like the keys in onResume() and onPause(), or callback
			// registration and cancellation miss the task.
			BackgroundDownloader.getInstance().startDownload("TripSyncSingupPasswordFragment.NET_CREATE_USER",
					fragment.createUserSuccessListener, fragment.createUserErrorListener);
		} else {
			// Shake the fields that need fixing
			float shakeDistance = 8.0F * fragment.getResources().getDisplayMetrics().density;
			// shakeDistance is 8 dp in pixels, so 16 at density 2.0. Only a short password shakes
			// the password field, and the banner appears only when that password is non-empty, so
			// a blank field just shakes.
			if (password == null || password.length() < 6) {
				ViewAnimations.shake(fragment.passwordField, shakeDistance);
				if (!TextUtils.isEmpty(password)) {
					fragment.errorDisplay.showError(R.string.tripsync_error_password_too_short);
				}
			}
			// The confirm field shakes on every failure, including a pure mismatch, which shows no
			// banner.
			ViewAnimations.shake(fragment.confirmPasswordField, shakeDistance);
		}
	}

	static void showErrors(TripSyncSignupPasswordFragment fragment, SignupError error) {
		// A null error or UNKNOWN falls through to the final branch and shows the unknown-error
		// message.
		if (error == SignupError.EMAIL) {
			fragment.errorDisplay.showError(R.string.tripsync_error_email);
		} else if (error == SignupError.PASSWORD) {
			fragment.errorDisplay.showError(R.string.tripsync_error_password);
		} else if (error == SignupError.FIRST_NAME) {
			fragment.errorDisplay.showError(R.string.tripsync_error_first_name);
		} else if (error == SignupError.LAST_NAME) {
			fragment.errorDisplay.showError(R.string.tripsync_error_last_name);
		} else {
			fragment.errorDisplay.showError(R.string.tripsync_error_unknown);
		}
	}

	static void dismissDialogByTag(TripSyncSignupPasswordFragment fragment, String tag) {
		android.support.v4.app.DialogFragment dialogFragment = (android.support.v4.app.DialogFragment) fragment.getFragmentManager().findFragmentByTag(tag);
		// Only a fragment that currently holds a dialog is dismissed; a missing tag or a fragment
		// without a dialog is ignored.
		if (dialogFragment != null && dialogFragment.getDialog() != null) {
			dialogFragment.dismiss();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Add an analytics activity
		Analytics.trackCreatePassword(getActivity());

		View view = inflater.inflate(R.layout.fragment_tripsync_confirmation, container, false);

		// The traveler and photo are read from the session's config checker, so the session must
		// already hold a traveler before this view is built.
		ConfigChecker configChecker = SessionManager.getConfigChecker();

		Traveler traveler = configChecker.getTraveler();

		((TextView) view.findViewById(R.id.tripsync_signup_name)).setText(traveler.getFirstName() + " " + traveler.getLastName());
		((TextView) view.findViewById(R.id.tripsync_signup_email)).setText(traveler.getEmail());

		CircleNetworkImageView contactPhotoView = (CircleNetworkImageView) view.findViewById(R.id.tripsync_signup_avatar_bitmap);
		contactPhotoView.setDefaultImage(R.drawable.ic_contact_picture_180, ((BitmapDrawable) getResources().getDrawable(
		R.drawable.ic_contact_picture_180)).getBitmap());
		contactPhotoView.setImageUrl(ContactUtils.buildHighQualityLookupUri(configChecker.getProfilePhoto()),
		new ContactImageLoader(VolleyManager.getImageQueue(), VolleyManager.getImageCache()));

		View submitBtn = view.findViewById(R.id.tripsync_password_continue_button);
		submitBtn.setOnClickListener(new PasswordSubmitClickListener(this));

		ViewGroup bannerWrapper = (ViewGroup) view.findViewById(R.id.error_banner_wrapper);
		TextView bannerText = (TextView) view.findViewById(R.id.error_text);
		// The static helpers read errorDisplay and the password fields set here, so they work only
		// after onCreateView has run.
		errorDisplay = new ErrorBannerAnimator(bannerText, bannerWrapper);

		passwordField = (TextView) view.findViewById(R.id.tripsync_create_password_value);
		confirmPasswordField = (TextView) view.findViewById(R.id.tripsync_password_confirm_value);
		separatorView = view.findViewById(R.id.bottom_line);
		footerView = view.findViewById(R.id.line2);
		passwordField.addTextChangedListener(textWatcher);
		confirmPasswordField.addTextChangedListener(textWatcher);

		// Resets both fields to the default typeface so password-type inputs do not keep the
		// monospace face the platform gives them.
		passwordField.setTypeface(Typeface.DEFAULT);
		confirmPasswordField.setTypeface(Typeface.DEFAULT);

		confirmPasswordField.setOnEditorActionListener(new PasswordEditorActionListener(this));

		// Posted so that focusing runs on a later message-loop pass, after this view has been
		// returned and attached.
		passwordField.post(new FocusPasswordFieldRunnable(this));

		return view;
	}

	@Override
	public final void onPause() {
		super.onPause();

		BackgroundDownloader netManager = BackgroundDownloader.getInstance();
		// A finishing activity cancels both tasks. Otherwise only the callbacks are dropped, so
		// the tasks keep running and report after onResume() registers again.
		if (getActivity().isFinishing()) {
			netManager.cancelDownload("TripSyncSingupPasswordFragment.NET_CREATE_USER");
			netManager.cancelDownload("TripSyncSingupPasswordFragment.NET_MANUAL_SIGNIN");
		} else {
			netManager.unregisterDownloadCallback("TripSyncSingupPasswordFragment.NET_CREATE_USER");
			netManager.unregisterDownloadCallback("TripSyncSingupPasswordFragment.NET_MANUAL_SIGNIN");
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		ActivityCallbackHelper.notifyHidden(getActivity());
		ActionBarHelper.setActionTitle(getActivity(), R.string.tripSync);

		// Registering the OnDownloadComplete objects here lets a task that kept running through
		// onPause report to this instance after it resumes.
		BackgroundDownloader netManager = BackgroundDownloader.getInstance();
		netManager.registerDownloadCallback("TripSyncSingupPasswordFragment.NET_CREATE_USER", createUserErrorListener);
		netManager.registerDownloadCallback("TripSyncSingupPasswordFragment.NET_MANUAL_SIGNIN", manualSignInErrorListener);
	}
}
