/*
 * Hosts the account flow in the single R.id.content container, swapping fragments looked up by
 * string tags that must match exactly between add and find. It starts on the profile when signed
 * in and otherwise on the welcome screen, whose three buttons lead to email sign-up, Expedia
 * sign-in, or closing. Sign-up runs email, name, password, then a completion screen that leads to
 * the profile. Either sign-in path registers push with the user ID and requests a sync. refresh
 * signs out and returns to welcome.
 */
package com.sollaza.flighttrack.app;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.crashlytics.android.Crashlytics;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.pos.PointOfSale;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.drawable.AnimatedArrowDrawable;
import com.sollaza.flighttrack.fragment.TripSyncSignupPasswordFragment;
import com.sollaza.flighttrack.fragment.ProfileFragment;
import com.sollaza.flighttrack.fragment.Refreshable;
import com.sollaza.flighttrack.fragment.ExpediaSignInFragment;
import com.sollaza.flighttrack.fragment.ExpediaSignInCallbacks;
import com.sollaza.flighttrack.fragment.TripSyncSignInFragment;
import com.sollaza.flighttrack.fragment.EmailVerifiedListener;
import com.sollaza.flighttrack.fragment.TripSyncSignupEmailFragment;
import com.sollaza.flighttrack.fragment.EmailAcceptedListener;
import com.sollaza.flighttrack.fragment.TripSyncSignupNameFragment;
import com.sollaza.flighttrack.fragment.NameSubmittedListener;
import com.sollaza.flighttrack.fragment.SignInSuccessListener;
import com.sollaza.flighttrack.fragment.TripSyncWelcomeFragment;
import com.sollaza.flighttrack.fragment.DetailActionListener;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.helper.ActivityCallbacks;
import com.sollaza.flighttrack.notifications.PushRegistrationServerManager;
import com.sollaza.flighttrack.sync.SyncControl;
import com.sollaza.flighttrack.utils.ActionBarDrawerToggleHelper;
import com.sollaza.flighttrack.utils.Analytics;

public class TripSyncActivity extends FTActivity implements Refreshable, ExpediaSignInCallbacks,
		EmailVerifiedListener, EmailAcceptedListener, NameSubmittedListener,
		SignInSuccessListener, DetailActionListener, ActivityCallbacks {

	private AnimatedArrowDrawable arrowDrawable;

	/*
	 * ACTIVITY LIFECYCLE
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On tablets the activity shows as a fixed-size window over a background dimmed to 60%;
		// the feature request must come before setContentView, which Android requires.
		boolean isTablet = AndroidUtils.isTablet(this);
		if (isTablet) {
			requestWindowFeature(Window.FEATURE_ACTION_BAR);

			getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.alpha = 1.0f;
			layoutParams.dimAmount = 0.6f;
			getWindow().setAttributes(layoutParams);

			Resources res = getResources();
			int width = res.getDimensionPixelSize(R.dimen.tablet_default_dialog_width);
			int height = res.getDimensionPixelSize(R.dimen.tablet_default_dialog_height);
			getWindow().setLayout(width, height);
		}

		setContentView(R.layout.activity_tripsync);

		// Only on first creation; after recreation the fragment manager restores the fragments,
		// and adding again would stack a second copy.
		if (savedInstanceState == null) {
			if (ConfigChecker.isUserSignedIn(this)) {
				final ProfileFragment f = new ProfileFragment();
				getSupportFragmentManager().beginTransaction().add(R.id.content, f, "TAG_TrypSyncProfileFragment").commit();
			} else {
				final TripSyncWelcomeFragment f = new TripSyncWelcomeFragment();
				getSupportFragmentManager().beginTransaction().add(R.id.content, f, "TAG_TripSyncWelcomeFragment").commit();
			}
		}

		ActionBar actionBar = getActionBar();
		// The arrow starts at full progress and mirrored; onShown and onHidden animate it between
		// 0 and 1.
		if (actionBar != null) {
			arrowDrawable = new AnimatedArrowDrawable(getResources());
			arrowDrawable.setWhite();
			arrowDrawable.setProgress(1f);
			arrowDrawable.setMirrored(true);

			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setIcon(arrowDrawable);

			// ActionBar.setHomeAsUpIndicator exists from API 18, so older versions go through the
			// helper.
			if (AndroidUtils.getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				actionBar.setHomeAsUpIndicator(R.drawable.bg_listitem_brightgreen);
			}
			else {
				ActionBarDrawerToggleHelper.setHomeAsUpIndicatorResource(this, R.drawable.bg_listitem_brightgreen);
			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		// Home acts exactly like back, so it gets the same nested-fragment and completion-screen
		// handling.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			handled = true;
		}
		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onBackPressed() {
		boolean handledEventLocally = false;
		ProfileFragment profileFragment = (ProfileFragment) UiUtils.findFragmentByTag(this, "TAG_TrypSyncProfileFragment");
		if (profileFragment != null && profileFragment.isVisible()) {
			// If we have a ProfileFragment, we might have an embedded
			// fragment that we want to pop off before we pop off our own.
			if (profileFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
				profileFragment.getChildFragmentManager().popBackStack();
				// After popping a nested screen, the keyboard is hidden and the profile is
				// reported shown, which animates the arrow back.
				UiUtils.hideSoftInput(profileFragment.getView());
				ActivityCallbackHelper.notifyShown(profileFragment.getActivity());
				handledEventLocally = true;
			}
		}

		// If we couldn't handle the button press, check whether the signup complete fragment is showing
		if (!handledEventLocally) {
			Fragment verifyFragment = UiUtils.findFragmentByTag(this, "TAG_TripSyncSingupCompleteFragment");
			if (verifyFragment != null && verifyFragment.isVisible()) {
				// Go on to the profile screen instead of back into the signup steps
				onVerifyConfirmed();
				handledEventLocally = true;
			}
		}

		if (!handledEventLocally) {
			// normal activity
			super.onBackPressed();
			// Only when back is about to close the activity is the exit animation replaced; a
			// plain back-stack pop keeps its own animations.
			if (isFinishing()) {
				overridePendingTransition(0, R.anim.push_exit);
			}
		}
	}

	@Override
	public final void onShown() {
		// Animates only if not already at 1, over 300 ms; onHidden mirrors this toward 0 with the
		// arrow mirrored.
		if (arrowDrawable.getProgress() < 1f) {
			arrowDrawable.setMirrored(false);
			ObjectAnimator animator = ObjectAnimator
					.ofFloat(arrowDrawable, AnimatedArrowDrawable.PROGRESS, 1f);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.setDuration(300);
			animator.start();
		}
	}

	@Override
	public final void onHidden() {
		if (arrowDrawable.getProgress() > 0f) {
			arrowDrawable.setMirrored(true);
			ObjectAnimator animator = ObjectAnimator
					.ofFloat(arrowDrawable, AnimatedArrowDrawable.PROGRESS, 0f);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.setDuration(300);
			animator.start();
		}
	}

	@Override
	public final void onPrimaryClick() {
		com.analytics.events.EventTracker.markEvent("Universal_Sign_Up_Started");
		showSignupEmail(null);
	}

	/**
	 * Swaps the welcome screen for email sign-up, prefilled with email, which is null from the
	 * welcome button. The back-stack entry lets back undo the swap.
	 */
	private void showSignupEmail(String email) {
		Fragment enterFragment = getSupportFragmentManager().findFragmentByTag("TAG_TripSyncWelcomeFragment");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.push_enter, R.anim.push_exit,
				R.anim.pop_enter, R.anim.pop_exit);
		transaction.remove(enterFragment);
		transaction.add(R.id.content, TripSyncSignupEmailFragment.newInstance(email), "TAG_TripSyncSignupEmailFragment");
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public final void onSecondaryClick() {
		com.analytics.events.EventTracker.markEvent("Universal_Sign_In_Expedia");
		Fragment enterFragment = getSupportFragmentManager().findFragmentByTag("TAG_TripSyncWelcomeFragment");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.push_enter, R.anim.push_exit,
				R.anim.pop_enter, R.anim.pop_exit);
		transaction.remove(enterFragment);
		transaction.add(R.id.content, new ExpediaSignInFragment(), "TAG_TripSyncSignInExpediaFragment");
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public final void onTertiaryClick() {
		com.analytics.events.EventTracker.markEvent("Universal_Not_Now");
		finish();
	}

	@Override
	public final void onEmailAccepted() {
		Fragment enterFragment = getSupportFragmentManager().findFragmentByTag("TAG_TripSyncSignupEmailFragment");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Forward steps slide left, and popping reverses the slide.
		transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right);
		transaction.remove(enterFragment);
		transaction.add(R.id.content, new TripSyncSignupNameFragment(), "TAG_TripSyncSingupNameFragment");
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public final void onNameEntered() {
		Fragment enterFragment = getSupportFragmentManager().findFragmentByTag("TAG_TripSyncSingupNameFragment");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right);
		transaction.remove(enterFragment);
		transaction.add(R.id.content, new TripSyncSignupPasswordFragment(), "TAG_TripSyncSingupPasswordFragment");
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public final void onSignInComplete() {
		// completeSignIn gets null here, so it only registers and syncs; this method does the
		// screen changes itself.
		com.analytics.events.EventTracker.markEvent("Universal_Sign_Up_Completed");
		completeSignIn(null);

		// Take the signup password screen off
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The password screen is removed outside the back stack so it slides out.
		transaction.setCustomAnimations(0, R.anim.slide_out_left, 0, 0);
		transaction.remove(getSupportFragmentManager().findFragmentByTag("TAG_TripSyncSingupPasswordFragment"));
		transaction.commit();

		// Pop signup fragments from back stack
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

		// Show the signup complete fragment in place of the welcome fragment
		transaction = getSupportFragmentManager().beginTransaction();
		transaction.remove(getSupportFragmentManager().findFragmentByTag("TAG_TripSyncWelcomeFragment"));
		// The completion screen is added without a back-stack entry, so onBackPressed handles back
		// there by moving on to the profile.
		transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, 0);
		transaction.add(R.id.content, new TripSyncSignInFragment(), "TAG_TripSyncSingupCompleteFragment");
		transaction.commit();
	}

	@Override
	public final void onVerifyConfirmed() {
		// Not added to the back stack, so back from the profile closes the activity unless the
		// profile has nested screens.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right);
		transaction.remove(getSupportFragmentManager().findFragmentByTag("TAG_TripSyncSingupCompleteFragment"));
		transaction.add(R.id.content, new ProfileFragment(), "TAG_TrypSyncProfileFragment");
		transaction.commit();
	}

	@Override
	public final void onEmailSubmitted(String email) {
		// Pops the top entry, restoring what it replaced, then starts email sign-up with the given
		// address; the pop is queued first and runs first.
		getSupportFragmentManager().popBackStack();
		showSignupEmail(email);
	}

	@Override
	public final void onExpediaSignInComplete() {
		completeSignIn(getSupportFragmentManager().findFragmentByTag("TAG_TripSyncSignInExpediaFragment"));
	}

	@Override
	public final void refresh() {
		// Sign out
		Analytics.trackLogout(this, 0);

		((FlightTrackApp) getApplicationContext()).refreshOnLogin();

		// Show welcome fragment
		Fragment exitingFragment = getSupportFragmentManager().findFragmentByTag("TAG_TrypSyncProfileFragment");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.push_enter, R.anim.push_exit,
				R.anim.pop_enter, R.anim.pop_exit);
		transaction.remove(exitingFragment);
		transaction.add(R.id.content, new TripSyncWelcomeFragment(), "TAG_TripSyncWelcomeFragment");
		transaction.commit();

		// Runs the swap at once so the welcome fragment is in place when the options menu is
		// rebuilt.
		getSupportFragmentManager().executePendingTransactions();

		// Refresh the options menu
		invalidateOptionsMenu();
	}

	/**
	 * Common sign-in work: it stores the session cookie as a crash-report key, registers push with
	 * the point-of-sale site ID and the signed-in user's ID, and requests a sync. A non-null
	 * exitingFragment, from the Expedia path, also removes that screen, clears the back stack,
	 * swaps welcome for the profile and records a login success.
	 */
	private void completeSignIn(Fragment exitingFragment) {

		Crashlytics.getInstance().core.setString("MC1 Cookie", FlightTrackApp.getInstance().getExpediaSession().getMc1Cookie());

		PushRegistrationServerManager serverManager = PushRegistrationServerManager.prefs(this);
		// Needs a signed-in user with an ID; this is the real-ID counterpart of the -1 values used
		// at startup.
		serverManager.updateUserAndRegister(PointOfSale.getPointOfSale().getSiteId(),
				SessionManager.getInstance().getUser().getId().longValue());
		SyncControl.requestSync();

		if (exitingFragment != null) {
			// pop the screen that was shown
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.setCustomAnimations(0, R.anim.push_exit, 0, 0);
			transaction.remove(exitingFragment);
			transaction.commit();
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

			// Show the profile fragment in place of the welcome fragment
			transaction = getSupportFragmentManager().beginTransaction();
			transaction.remove(getSupportFragmentManager().findFragmentByTag("TAG_TripSyncWelcomeFragment"));
			transaction.setCustomAnimations(R.anim.push_enter, 0, 0, 0);
			transaction.add(R.id.content, new ProfileFragment(), "TAG_TrypSyncProfileFragment");
			transaction.commit();

			Analytics.trackLoginSuccess(this);
		}
	}
}
