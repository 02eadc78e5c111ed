/*
 * Builds a sign-in screen in code and runs each sign-in through BackgroundDownloader, handing the
 * result to a handler. Two paths share the e-mail field: the plain sign-in pairs it with
 * passwordEditText, and linking pairs it with linkPasswordEditText. visibilityState picks which of
 * those fields and buttons show. setLoading locks the form while a request runs, and the flags
 * emailEmpty and passwordEmpty, kept up by text watchers, gate the sign-in button. The
 * package-private fields and methods are what the separate listener and handler classes use.
 */
package com.ixrezo.android.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.ixrezo.android.ExpediaSharedData;
import com.ixrezo.android.data.FacebookLinkResponse;
import com.ixrezo.android.data.FacebookLinkResponse.FacebookLinkResponseCode;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;

/**
 * Account sign-in screen: e-mail and password, or, once a Facebook user is known, the password of
 * the existing account to link to it. The listeners beside this class drive its views.
 */
public class LoginFragment extends Fragment {
    public enum VisibilityState {
        EXPEDIA_WTIH_FB_BUTTON,
        EXPEDIA_WITH_EXPEDIA_BUTTON,
        FACEBOOK_LINK
    }

    /**
     * These three are built with this fragment, so they can reach its views and methods.
     */
    final Download autoLoginDownload = new LoginDownloader(this);
    final OnDownloadComplete autoLoginHandler = new LoginHandler(this);
    final OnDownloadComplete linkExistingUserHandler = new FacebookLinkExistingUserHandler(this);

    /**
     * Linking checks the existing account's password; its session then serves the auto-login.
     */
    final Download linkExistingUserDownload = new Download() {
        @Override
        public Object doDownload() {
            // A null sign-in reply, as for a body that is not JSON, stays null instead of becoming
            // a failure code; any error, HTTP failure or missing user counts as loginFailed.
            LoginResponse response = signIn(linkPasswordEditText);
            return response == null ? null : new FacebookLinkResponse(response.hasErrors()
                    ? FacebookLinkResponseCode.loginFailed : FacebookLinkResponseCode.success);
        }
    };

    final Download signInDownload = new Download() {
        @Override
        public Object doDownload() {
            // Returns the LoginResponse for autoLoginHandler, or null when the reply could not be
            // read.
            return signIn(passwordEditText);
        }
    };

    EditText emailEditText;
    EditText passwordEditText;
    EditText linkPasswordEditText;
    Button expediaSignInButton;
    Button linkSignInButton;
    TextView statusTextView;
    /**
     * Both start true because the fields start empty; they keep the sign-in button off until each
     * field has text.
     */
    boolean emailEmpty = true;
    boolean passwordEmpty = true;
    int statusMessage = R.string.title_sign_in_with_expedia;
    int loadingMessage = R.string.tripsync_loading;
    String loginSource = "expedia";
    /**
     * Starting state: the sign-in form without its sign-in button.
     */
    VisibilityState visibilityState = VisibilityState.EXPEDIA_WTIH_FB_BUTTON;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        statusTextView = new TextView(activity);
        emailEditText = new EditText(activity);
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailEditText.addTextChangedListener(new EmailTextWatcher(this));
        passwordEditText = new EditText(activity);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                passwordEmpty = editable.length() == 0;
                // Checking emailEditText.isEnabled keeps the button off while setLoading has the
                // form locked, even if the password is edited meanwhile.
                expediaSignInButton.setEnabled(emailEditText.isEnabled() && !emailEmpty && !passwordEmpty);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });
        expediaSignInButton = new Button(activity);
        expediaSignInButton.setText(R.string.title_sign_in_with_expedia);
        expediaSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is locked before the download starts, so a second tap cannot send
                // another sign-in while this one runs.
                setLoadingText(loadingMessage);
                setLoading(true);
                BackgroundDownloader.getInstance().startDownload("NET_LOG_IN", signInDownload, autoLoginHandler);
            }
        });
        linkPasswordEditText = new EditText(activity);
        linkPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        linkPasswordEditText.addTextChangedListener(new SignInTextWatcher(this));
        linkSignInButton = new Button(activity);
        linkSignInButton.setText(android.R.string.ok);
        linkSignInButton.setOnClickListener(new LinkExistingUserClickListener(this));
        Button cancelLinkButton = new Button(activity);
        cancelLinkButton.setText(android.R.string.cancel);
        cancelLinkButton.setOnClickListener(new ExpediaButtonClickListener(this));
        // Views are stacked top to bottom in this order; setState then hides those the current
        // state does not use.
        for (View view : new View[] { statusTextView, emailEditText, passwordEditText, expediaSignInButton,
                linkPasswordEditText, linkSignInButton, cancelLinkButton }) {
            layout.addView(view);
        }
        // Both buttons start off because every field starts empty.
        expediaSignInButton.setEnabled(false);
        linkSignInButton.setEnabled(false);
        // Applies the stored state, so a view rebuilt for the same fragment shows the state last
        // set.
        setState(visibilityState, false);
        setStatusText(statusMessage, true);
        return layout;
    }

    LoginResponse signIn(EditText password) {
        LoginRequest request = new LoginRequest(getActivity(), ExpediaSharedData.getHttpClient());
        // Builds a new request on each call, on the shared HTTP client; the e-mail is shared by
        // both paths and only the password field differs.
        return request.login(emailEditText.getText().toString(), password.getText().toString());
    }

    /**
     * Shows the sign-in form (with its sign-in button once an e-mail is typed) or the link form.
     */
    void setState(VisibilityState state, boolean animate) {
        visibilityState = state;
        boolean link = state == VisibilityState.FACEBOOK_LINK;
        // The e-mail field stays visible in every state, because linking signs in with it too.
        passwordEditText.setVisibility(link ? View.GONE : View.VISIBLE);
        // The sign-in button shows only in EXPEDIA_WITH_EXPEDIA_BUTTON; the default state shows
        // the password but hides this button.
        expediaSignInButton.setVisibility(state == VisibilityState.EXPEDIA_WITH_EXPEDIA_BUTTON ? View.VISIBLE : View.GONE);
        linkPasswordEditText.setVisibility(link ? View.VISIBLE : View.GONE);
        linkSignInButton.setVisibility(link ? View.VISIBLE : View.GONE);
    }

    void setStatusText(int resId, boolean normal) {
        statusTextView.setText(resId);
        // Dark gray for normal and loading text, red for errors.
        statusTextView.setTextColor(normal ? Color.DKGRAY : Color.RED);
    }

    void clearStatus() {
        statusTextView.setText("");
    }

    void setLoadingText(int resId) {
        setStatusText(resId, true);
    }

    void setLoading(boolean loading) {
        emailEditText.setEnabled(!loading);
        // Recomputes from the flags rather than just re-enabling, so a button with an empty field
        // stays off after loading ends.
        expediaSignInButton.setEnabled(!loading && !emailEmpty && !passwordEmpty);
        // The link button needs a typed password.
        linkSignInButton.setEnabled(!loading && linkPasswordEditText.length() > 0);
    }

    void resetLinkFields() {
        linkPasswordEditText.setText("");
    }

    void setFacebookUser(GraphUser user) {
        // Switches to the link form, where the existing account's password is asked for.
        setState(VisibilityState.FACEBOOK_LINK, true);
    }

    void onSessionStateChange(Session session, SessionState state, Exception exception) {
        // Only a failure is handled here: it shows a red message and unlocks the form; other state
        // changes leave the screen as it is.
        if (exception != null) {
            setStatusText(R.string.unable_to_log_into_facebook, false);
            setLoading(false);
        }
    }

    void finishLogin() {
        Activity activity = getActivity();
        // The activity is null once the fragment is detached, as when a sign-in finishes after the
        // screen was left; then nothing happens.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
