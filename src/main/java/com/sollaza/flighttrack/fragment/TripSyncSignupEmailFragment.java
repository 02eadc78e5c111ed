/*
 * Email step of signup: a list fragment showing suggested addresses beside a typed email field.
 * Tapping a suggestion fills a fresh session from that row. A valid address becomes the pending
 * session and the EmailAcceptedListener is told; an invalid one shows the error banner and shakes
 * the tapped row. The address given to newInstance only prefills the field on first creation.
 */
package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.EmailSuggestionAdapter;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.EmailValidator;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.sollaza.flighttrack.widget.ErrorBannerAnimator;

public final class TripSyncSignupEmailFragment extends ListFragment {

    /**
     * Arguments
     */
    // Text to show when first shown (e.g. if entered previously)
    private static final String ARG_EMAIL_ADDRESS = "TripSyncSignupEmailFragment.ARG_EMAIL_ADDRESS";

    // List adapter for showing auto-complete emails
    EmailSuggestionAdapter adapter;

    // Error view
    ErrorBannerAnimator errorHelper;

    /**
     * The address may be null or empty, and in either case the field starts blank.
     */
    public static TripSyncSignupEmailFragment newInstance(String emailAddress) {
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL_ADDRESS, emailAddress);

        TripSyncSignupEmailFragment fragment = new TripSyncSignupEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackEnterEmail(getActivity());

        // Created in onCreate, so the adapter lives as long as the fragment rather than as long as
        // its view.
        adapter = new EmailSuggestionAdapter(getActivity());
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // UI setup
        View view = inflater.inflate(R.layout.fragment_signup_email, container, false);

        // Error
        TextView errorTextView = (TextView) view.findViewById(R.id.error_text_view);
        ViewGroup errorContainer = (ViewGroup) view.findViewById(R.id.general_error_layout);
        errorHelper = new ErrorBannerAnimator(errorTextView, errorContainer);

        // Input
        EditText emailField = (EditText) view.findViewById(R.id.email_edit_text);
        emailField.addTextChangedListener(new SignupEmailTextWatcher(this));
        // Posting defers the focus and keyboard until the field's queued message runs, after this
        // view has been returned and attached.
        emailField.post(new SignupEmailFocusRunnable(this, emailField));

        // Get the email passed in as an argument and prefill the edit text
        if (savedInstanceState == null) {
            // This runs only on first creation. After a restore, the field keeps the text it had
            // instead of being reset to the argument.
            String emailAddress = getArguments().getString(ARG_EMAIL_ADDRESS, null);
            if (!TextUtils.isEmpty(emailAddress)) {
                emailField.setText(emailAddress);
            }
        }

        return view;
    }

    @Override
    public void onListItemClick(ListView lv, View v, int pos, long id) {
        // If the email is completely valid, automatically treat it like a submission.
        ConfigChecker sessionData = new ConfigChecker();
        // A new ConfigChecker is filled from the chosen row, so nothing reaches the pending
        // session unless the email passes EmailValidator.
        adapter.fillSession(sessionData, pos);
        String email = sessionData.getTraveler().getEmail();
        if (EmailValidator.isValidEmail(email)) {
            SessionManager.setPendingSession(sessionData);
            EmailAcceptedListener listener = UiUtils.findListener(this, EmailAcceptedListener.class, true);
            listener.onEmailAccepted();
        }
        else {
            errorHelper.show();

            // Shake the clicked item to show that the email is not valid
            float displayDensity = getResources().getDisplayMetrics().density;
            // The shake distance is 8 dp converted to pixels, for example 16 px at density 2.0.
            ViewAnimations.shake(v, displayDensity * 8f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume this calls notifyHidden on the activity and sets the account header
        // title.
        ActivityCallbackHelper.notifyHidden(getActivity());
        ActionBarHelper.setActionTitle(getActivity(), R.string.header_account);
    }
}
