/*
 * Welcome screen for trip sync, with a sign-in or sign-up button, a description containing links,
 * and several tappable areas. Whether the detail section is expanded is held in expanded and saved
 * across recreation. When it is set, a DetailPreDrawListener is given the views before the first
 * draw. Each tappable area gets its own listener class holding this fragment, and the
 * DetailActionListener is held only while the fragment is attached.
 */
package com.sollaza.flighttrack.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.html.FontTagHandler;
import com.sollaza.flighttrack.utils.Analytics;

public final class TripSyncWelcomeFragment extends Fragment {

    // Account transitions
    DetailActionListener listener;

    // Saved instance state
    private static final String STATE_EXPANDED = "TripSyncWelcomeFragment.STATE_EXPANDED";

    // Display members
    boolean expanded = false;

    // Sums the top offsets of the view and its ancestors up to the content container
    static int getTopInContainer(View view) {
        int top = view.getTop();
        // The loop stops only at an ancestor whose id is tripdeck_logo_container_container, so the
        // view must sit inside it, and that container's own top is included. Example: a view top
        // of 10, a parent top of 40 and a container top of 100 give 150.
        while (true) {
            View parent = (View) view.getParent();
            top += parent.getTop();
            if (parent.getId() == R.id.tripdeck_logo_container_container) {
                return top;
            }
            view = parent;
        }
    }

    /**
     * Sets the fragment's expanded flag and always returns true.
     */
    static boolean markExpanded(TripSyncWelcomeFragment fragment) {
        fragment.expanded = true;
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Looked up on each attach and cleared in onDetach, so listener is null whenever the
        // fragment is detached.
        listener = UiUtils.findListener(this, DetailActionListener.class, true);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.trackTripSync(getActivity());
        View view = inflater.inflate(R.layout.fragment_signup_trip_sync, container, false);

        // Find views
        Button submitView = (Button) view.findViewById(R.id.create_account_button);
        View primaryActionView = view.findViewById(R.id.button_layout);
        View primaryActionShadowView = view.findViewById(R.id.button_shadow_view);
        View footerButtonView = view.findViewById(R.id.footer_button_layout);
        TextView descriptionView = (TextView) view.findViewById(R.id.description_text_view);
        View navigationSpacerView = view.findViewById(R.id.navigation_spacer_view);
        View footerShadowView = view.findViewById(R.id.footer_shadow_view);
        View headerView = view.findViewById(R.id.header_layout);
        View headerTextView = view.findViewById(R.id.learn_more_text_view);
        View learnMoreView = view.findViewById(R.id.learn_more);

        // The label is parsed as HTML, with FontTagHandler passed as the handler for tags that
        // Html does not handle itself.
        submitView.setText(Html.fromHtml(getString(R.string.Sign_In_or_Sign_Up), null, new FontTagHandler()));

        // LinkMovementMethod makes the links in the HTML description respond to taps, and they are
        // drawn white.
        descriptionView.setLinksClickable(true);
        descriptionView.setLinkTextColor(Color.WHITE);
        descriptionView.setMovementMethod(new LinkMovementMethod());
        descriptionView.setText(Html.fromHtml(getString(R.string.signup_trip_sync_description)));

        float displayDensity = getActivity().getResources().getDisplayMetrics().density;

        // Restore the expanded state
        if (savedInstanceState != null) {
            // expanded starts false, and a missing key also reads as false.
            expanded = savedInstanceState.getBoolean(STATE_EXPANDED, false);
        }

        // When expanded, the DetailPreDrawListener is registered on the button's view tree with
        // all the views it needs, so it runs before the next frame is drawn.
        if (expanded) {
            ViewTreeObserver viewTreeObserver = submitView.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(
                    new DetailPreDrawListener(this, headerTextView, submitView, displayDensity, primaryActionView,
                            footerShadowView, learnMoreView, headerView, footerButtonView,
                            navigationSpacerView, descriptionView, primaryActionShadowView));
        }

        // The button's click listener receives the same views and the density as the pre-draw
        // listener, but in a different argument order.
        submitView.setOnClickListener(new DetailCollapseClickListener(this, submitView, displayDensity,
                primaryActionView, footerShadowView, headerTextView, learnMoreView, headerView,
                primaryActionShadowView, footerButtonView, navigationSpacerView, descriptionView));

        learnMoreView.setOnClickListener(new WelcomeLearnMoreClickListener(this));

        primaryActionView.setOnClickListener(new PrimaryActionClickListener(this));

        primaryActionShadowView.setOnClickListener(new SecondaryActionClickListener(this));

        footerButtonView.setOnClickListener(new TertiaryActionClickListener(this));

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written here and read back in onCreateView, so the expanded state survives recreation.
        outState.putBoolean(STATE_EXPANDED, expanded);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the keyboard is hidden from this view, the activity is told through
        // notifyShown, and the sign-in title is set.
        UiUtils.hideSoftInput(getView());
        ActivityCallbackHelper.notifyShown(getActivity());
        ActionBarHelper.setActionTitle(getActivity(), R.string.sign_in_get_alerts);
    }

}
