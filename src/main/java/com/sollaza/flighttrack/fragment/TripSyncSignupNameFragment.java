/*
 * Name step of signup. It prefills first and last name, the email and a contact photo from the
 * pending session, and focuses the first empty name field. On submit, from the action button or
 * Done on the last name, it writes both names into the pending session's traveler and tells the
 * NameSubmittedListener; empty names block the submit and shake the empty fields instead. One
 * NameInputListener, built with this fragment, serves both name fields' watchers.
 */
package com.sollaza.flighttrack.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.helper.InputChangeListener;
import com.sollaza.flighttrack.helper.InputChangeWatchers;
import com.sollaza.flighttrack.helper.ActivityCallbackHelper;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.ContactUtils;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.widget.CircleNetworkImageView;

public final class TripSyncSignupNameFragment extends Fragment {

    // Input views
    TextView firstNameView;
    /**
     * Both views are assigned in onCreateView, so submitName and the posted runnables need the
     * view to exist.
     */
    TextView lastNameView;

    // Input validation
    private InputChangeListener validationListener = new NameInputListener(this);

    /**
     * NameNextClickListener and NameEditorActionListener call this with the fragment they hold, so
     * both name views must already be created.
     */
    static void submitName(TripSyncSignupNameFragment fragment) {
        // Check for validity
        String firstName = fragment.firstNameView.getText().toString();
        String lastName = fragment.lastNameView.getText().toString();

        // TextUtils.isEmpty treats only null and zero length as empty, so a name made only of
        // spaces still passes.
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            ConfigChecker session = SessionManager.getPendingSession();
            Traveler traveler = session.getTraveler();
            traveler.setFirstName(firstName);
            traveler.setLastName(lastName);
            NameSubmittedListener listener = UiUtils.findListener(fragment, NameSubmittedListener.class, true);
            listener.onNameEntered();
        }
        else {
            // Shake the view to indicate some area needs input
            float displayDensity = fragment.getResources().getDisplayMetrics().density;
            // Each empty field shakes on its own, and with both empty both shake at once. Each
            // moves 8 dp, for example 24 px at density 3.0.
            if (TextUtils.isEmpty(firstName)) {
                ViewAnimations.shake(fragment.firstNameView, displayDensity * 8f);
            }
            if (TextUtils.isEmpty(lastName)) {
                ViewAnimations.shake(fragment.lastNameView, displayDensity * 8f);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Analytics.trackCreateName(getActivity());
        View view = inflater.inflate(R.layout.fragment_signup_name, container, false);

        // Input
        firstNameView = (TextView) view.findViewById(R.id.first_name_edit_text);
        lastNameView = (TextView) view.findViewById(R.id.last_name_edit_text);

        // Get the existing traveler info
        ConfigChecker session = SessionManager.getPendingSession();
        // The pending session must already exist and hold a traveler, although its names may still
        // be empty.
        Traveler traveler = session.getTraveler();
        String firstName = traveler.getFirstName();
        String lastName = traveler.getLastName();
        // The names are set before any text watcher is attached below, so prefilling sends no
        // input-change notification.
        firstNameView.setText(firstName);
        lastNameView.setText(lastName);

        // Email
        TextView emailField = (TextView) view.findViewById(R.id.email_edit_text);
        emailField.setText(traveler.getEmail());

        // Profile photo
        CircleNetworkImageView profilePhotoView = (CircleNetworkImageView) view.findViewById(R.id.profile_image_view);
        BitmapDrawable defaultPhoto = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_contact_picture);
        profilePhotoView.setDefaultImage(R.drawable.ic_contact_picture, defaultPhoto.getBitmap());
        // The photo URL is built from the session's contact lookup key and loaded through Volley's
        // ImageLoader with the shared image queue and cache. The bundled contact picture is the
        // default.
        profilePhotoView.setImageUrl(ContactUtils.buildHighQualityLookupUri(session.getContactLookupKey()),
                new ImageLoader(VolleyManager.getImageQueue(), VolleyManager.getImageCache()));

        // Action button
        View button = view.findViewById(R.id.button_layout);
        button.setOnClickListener(new NameNextClickListener(this));

        // Focus the first empty name field
        if (TextUtils.isEmpty(firstName)) {
            // Focus goes to first name when it is empty, otherwise to last name when that is
            // empty. With both filled, the keyboard is hidden instead.
            focusWithKeyboard(firstNameView);
        }
        else if (TextUtils.isEmpty(lastName)) {
            focusWithKeyboard(lastNameView);
        }
        else {
            firstNameView.post(new ShowNameKeyboardRunnable(this));
        }

        // Input validation
        firstNameView.addTextChangedListener(InputChangeWatchers.create(validationListener));
        lastNameView.addTextChangedListener(InputChangeWatchers.create(validationListener));
        lastNameView.setOnEditorActionListener(new NameEditorActionListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume this calls notifyHidden on the activity and sets the account header
        // title.
        ActivityCallbackHelper.notifyHidden(getActivity());
        ActionBarHelper.setActionTitle(getActivity(), R.string.header_account);
    }

    /**
     * Posting defers the focus and keyboard until the view is attached, which has not yet happened
     * while onCreateView runs.
     */
    private void focusWithKeyboard(View view) {
        view.post(new FocusViewKeyboardRunnable(this, view));
    }
}
