package com.sollaza.flighttrack.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.pos.PointOfSale;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.dialog.ConfirmDialogListener;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.widget.ErrorBannerAnimator;

/**
 * A fragment to allow the user to sign in with their Expedia account.
 *
 * Params:
 * When attaching to activity, it is required to implement {@link com.sollaza.flighttrack.fragment.ExpediaSignInCallbacks}
 */
public final class ExpediaSignInFragment extends Fragment implements ConfirmDialogListener {
	//region Constants
	/**
	 * The tag of the loading dialog fragment.
	 */
	static final String TAG_LOADING = "TripSyncSignInExpediaFragment.TAG_LOADING";

	/**
	 * The key of the background sign-in request.
	 */
	static final String NET_MANUAL_SIGNIN = "TripSyncSignInExpediaFragment.NET_MANUAL_SIGNIN";

	/**
	 * The key identifier for storing how many times that log in to Expedia has failed.
	 */
	private static final String STATE_ERROR_COUNT = "TripSyncSignInExpediaFragment.STATE_ERROR_COUNT";
	//endregion

	//region State
	ErrorBannerAnimator errorBanner;
	/**
	 * Failed sign-in attempts. It is saved in onSaveInstanceState() so the second-failure dialog threshold survives
	 * recreation.
	 */
	int signInErrorCount;
	//endregion

	//region Views
	EditText emailField;
	EditText passwordField;
	//endregion

	//region Fragment cycle
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Tracked each time the view is created, including on recreation.
		Analytics.trackLoginStart(getActivity());
		return inflater.inflate(R.layout.fragment_signin_expedia, container, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ViewGroup errorContainer = (ViewGroup) view.findViewById(R.id.container_error);
		TextView errorText = (TextView) view.findViewById(R.id.label_error);
		errorBanner = new ErrorBannerAnimator(errorText, errorContainer);

		emailField = (EditText) view.findViewById(R.id.email);
		passwordField = (EditText) view.findViewById(R.id.edittext_field_password);

		// Use the default typeface for the password field.
		passwordField.setTypeface(Typeface.DEFAULT);

		View signInButton = view.findViewById(R.id.manual_sign_in_button);
		// The click listener and the editor action listener run the same validation and start
		// sequence. Keep the two in step.
		signInButton.setOnClickListener(new ExpediaSignInClickListener(this));

		TextView forgetPasswordLinkLabel = (TextView) view.findViewById(R.id.forget_password_label);
		// Uses the same reset address format as ForgotPasswordClickListener, built from the
		// current point of sale.
		forgetPasswordLinkLabel.setText(Html.fromHtml(String
			.format("<a href=\"https://www.%s/pub/agent.dll?qscr=apwd\">%s</a>", PointOfSale.getPointOfSale()
				.getUrl(), getString(R.string.tripsync_sign_in_forgot_password_fmt))));
		forgetPasswordLinkLabel.setOnClickListener(new ForgotPasswordClickListener(this));

		// Underline the trouble signing in label
		TextView forgotUsernameLabel = (TextView) view.findViewById(R.id.trouble_signing_in_label);
		SpannableString forgotUsernameLabelString = new SpannableString(forgotUsernameLabel.getText());
		// The span covers the whole label, from 0 to its length.
		forgotUsernameLabelString.setSpan(new UnderlineSpan(), 0, forgotUsernameLabelString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		forgotUsernameLabel.setText(forgotUsernameLabelString);
		forgotUsernameLabel.setOnClickListener(new TroubleSigningInClickListener(this));

		passwordField.setOnEditorActionListener(new SignInEditorActionListener(this));

		// Restore from the state
		if (savedInstanceState == null) {
			// Force focus to the username field
			emailField.post(new FocusEmailFieldRunnable(this));

			signInErrorCount = 0;
		}
		else {
			// Falls back to 0 when the bundle has no saved count.
			signInErrorCount = savedInstanceState.getInt(STATE_ERROR_COUNT, 0);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();

		BackgroundDownloader networkUtils = BackgroundDownloader.getInstance();
		// A finishing activity cancels the request. Otherwise only the callback is dropped, so the
		// request keeps running and onResume() re-attaches to it.
		if (getActivity().isFinishing()) {
			networkUtils.cancelDownload(NET_MANUAL_SIGNIN);
		}
		else {
			networkUtils.unregisterDownloadCallback(NET_MANUAL_SIGNIN);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		ActivityCallbackHelper.notifyHidden(getActivity());

		ActionBarHelper.setActionTitle(getActivity(), R.string.title_sign_in_with_expedia);

		BackgroundDownloader networkUtils = BackgroundDownloader.getInstance();
		// Registered under the same key used by startDownload, so a result that arrives later
		// still reaches signInListener.
		networkUtils.registerDownloadCallback(NET_MANUAL_SIGNIN, signInListener);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(STATE_ERROR_COUNT, signInErrorCount);
	}
	//endregion

	//region Etc.
	final Download<LoginResponse> signInCallback = new SignInCallable(this);

	/**
	 * Receives the result of the sign-in request.
	 */
	final OnDownloadComplete<LoginResponse> signInListener = new SignInResultListener(this);
	//endregion
	//region ConfirmDialogListener

	@Override
	public final void onConfirm() {
		ExpediaSignInCallbacks callback = UiUtils.findListener(this, ExpediaSignInCallbacks.class, true);
		// Passes whatever is in the email field, which may be empty, to onEmailSubmitted.
		callback.onEmailSubmitted(emailField.getText().toString());
	}

	@Override
	public final void onCancel() {
		// Do Nothing.
	}
	//endregion
}
