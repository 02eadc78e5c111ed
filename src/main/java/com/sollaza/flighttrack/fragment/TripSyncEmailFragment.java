package com.sollaza.flighttrack.fragment;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.Download;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserResponse;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.widget.SwipeDismissTouchListener;
import com.sollaza.flighttrack.widget.UndoBarController;
import com.sollaza.flighttrack.widget.UndoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TripSyncEmailFragment extends Fragment implements UndoListener {
    /**
     * Bundle keys are read back with the same constants, so their values must stay stable across
     * saved states.
     */
    private static final String STATE_IN_FLIGHT_NETWORK_CALLS =
            "TripSyncProfilePageEmailFragment.STATE_IN_FLIGHT_NETWORK_CALLS";

    private static final String STATE_DISPLAYED_EMAILS =
            "TripSyncProfilePageEmailFragment.STATE_DISPLAYED_EMAILS";

    // View cache
    EditText emailInput;
    ViewGroup emailList;
    View addIcon;
    View progressSpinner;
    View submitButton;

    // Helpers
    LayoutTransition defaultTransition;
    private LayoutTransition insertTransition;
    LayoutTransition removeTransition;
    UndoBarController taskController;

    /**
     * Email strings used as task handles for add requests still running; saved and restored so
     * callbacks can be reattached.
     */
    ArrayList<String> pendingRequests = new ArrayList<String>();
    /**
     * Mirrors the email rows in emailList, in the same order; the trailing add row is not
     * included.
     */
    ArrayList<TripDeckUserEmail> displayedEmails = new ArrayList<TripDeckUserEmail>();

    /**
     * Initialization.
     */
    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setHasOptionsMenu(true);
        // Slide distance scales with screen density, e.g. density 2.0 gives 720 px.
        float offset = getResources().getDisplayMetrics().density * 360;

        // Rows slide in from the right while fading in.
        ObjectAnimator inAnim = ObjectAnimator.ofPropertyValuesHolder( (Object) null,
                PropertyValuesHolder.ofFloat( "translationX", offset, 0 ),
                PropertyValuesHolder.ofFloat( "alpha", 0, 1 ) );

        // Enable the transition for updating the list.
        defaultTransition = new LayoutTransition();
        // The base 50 ms delay is raised by 50 ms per appearing row by
        // TransitionAnimationListener, so rows stagger in.
        defaultTransition.setStartDelay( LayoutTransition.APPEARING, 50 );
        defaultTransition.addTransitionListener( transitionListener );

        // Pass in our custom animators to the layout transitions.
        insertTransition = new LayoutTransition();
        insertTransition.setAnimator( LayoutTransition.APPEARING, inAnim );
        insertTransition.setStartDelay( LayoutTransition.APPEARING, 150 );
        insertTransition.addTransitionListener( transitionListener );

        removeTransition = new LayoutTransition();
        // Rows are already animated out before removal, so removing them runs no second
        // disappearing animation.
        removeTransition.setAnimator( LayoutTransition.DISAPPEARING, null );
        removeTransition.addTransitionListener( transitionListener );
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.frag_trip_sync_profile_email, container, false );
    }

    /**
     * Basic view setup, and aggregation of common listener implementations.
     */
    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        // Undo bar + callback setup
        ProgressProvider undoProvider = UiUtils.findListener( this, ProgressProvider.class, true );
        // Assumes a ProgressProvider is found; a null result fails here.
        taskController = undoProvider.getController();

        // Top-level views cached
        submitButton = view.findViewById( R.id.email_add_button );
        addIcon = view.findViewById( R.id.add_icon );
        progressSpinner = view.findViewById( R.id.progress_spinner );
        emailInput = (EditText) view.findViewById( R.id.email_input );

        submitButton.setOnClickListener( submitClickListener );
        emailInput.addTextChangedListener( new EmailTextWatcher( this ) );
        emailInput.setOnFocusChangeListener( new EmailFocusListener( this ) );

        // Holds the email rows, followed by the row for adding a new email.
        // Start from scratch if this is the first activity instance; otherwise recover what was on screen.
        emailList = (ViewGroup) view.findViewById( R.id.emails_list );

        // Fetch only on a fresh start; a restored instance reuses the saved emails and
        // re-registers pending callbacks in onResume().
        if ( savedInstanceState == null ) {
            BackgroundDownloader.getInstance().startDownload( "TripSyncProfilePageEmailFragment.NET_GET_EMAILS", fetchTask, fetchCallback );
        }
        else {
            List<TripDeckUserEmail> displayedEmails = BundleUtils.getList( savedInstanceState, STATE_DISPLAYED_EMAILS, TripDeckUserEmail.class );
            // An empty or absent saved list leaves only the add row on screen.
            if ( displayedEmails != null && displayedEmails.size() > 0 ) {
                showEmails( displayedEmails );
            }

            pendingRequests = savedInstanceState.getStringArrayList( STATE_IN_FLIGHT_NETWORK_CALLS );
            // getStringArrayList returns null when the key is missing, so an empty list is
            // substituted.
            if ( pendingRequests == null ) {
                pendingRequests = new ArrayList<String>();
            }
        }
    }

    /**
     * Inflates the action bar menu.
     */
    @Override
    public final void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {
        super.onCreateOptionsMenu( menu, inflater );
        inflater.inflate( R.menu.menu_tripsync_email, menu );
        if ( !BackgroundDownloader.getInstance().isDownloading( "TripSyncProfilePageEmailFragment.NET_GET_EMAILS" ) ) {
            menu.findItem( R.id.action_refresh ).setVisible( false );
        }
    }

    /**
     * Managing network tasks per activity lifecycle.
     */
    @Override
    public final void onPause() {
        super.onPause();
        BackgroundDownloader networkManager = BackgroundDownloader.getInstance();
        // When finishing, tasks are cancelled; otherwise only callbacks are detached so tasks keep
        // running and onResume() can reattach them.
        if ( getActivity().isFinishing() ) {
            networkManager.cancelDownload( "TripSyncProfilePageEmailFragment.NET_GET_EMAILS" );
            for ( String handle : pendingRequests ) {
                networkManager.cancelDownload( handle );
            }
        }
        else {
            networkManager.unregisterDownloadCallback( "TripSyncProfilePageEmailFragment.NET_GET_EMAILS" );
            for ( String handle : pendingRequests ) {
                networkManager.unregisterDownloadCallback( handle );
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActionBarHelper.setActionTitle(getActivity(), R.string.profile_section_name_notifications);
        BackgroundDownloader networkManager = BackgroundDownloader.getInstance();
        // Each pending add gets a fresh AddEmailCallback keyed by its email handle.
        networkManager.registerDownloadCallback( "TripSyncProfilePageEmailFragment.NET_GET_EMAILS", fetchCallback );
        for ( String handle : pendingRequests ) {
            networkManager.registerDownloadCallback( handle, new AddEmailCallback( this, handle ) );
        }
    }

    /**
     * Obvious state saving actions.
     */
    @Override
    public final void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        BundleUtils.putList( outState, STATE_DISPLAYED_EMAILS, displayedEmails );
        outState.putStringArrayList( STATE_IN_FLIGHT_NETWORK_CALLS, pendingRequests );
    }

    /**
     * Decides how to manipulate the list, filling in the content initially, clearing and re-filling during any
     * subsequent calls.  Needs to be smart enough to ignore the user's "Self" email address, sort entries of all other
     * emails to manipulate the view
     *
     * @param emails the emails to show
     */
    void showEmails( List<TripDeckUserEmail> emails ) {
        // Removes every row except the last child, so the layout must always hold the add row as
        // its last child.
        emailList.removeViews( 0, emailList.getChildCount() - 1 );
        displayedEmails.clear();

        LayoutInflater inflater = LayoutInflater.from( getActivity() );
        // Assumes a signed-in user with a non-null email; both are dereferenced here and in
        // EmailComparator.
        String localEmail = SessionManager.getInstance().getUser().getEmail();

        // Sorts the caller's list in place, putting the user's own email first.
        Collections.sort( emails, new EmailComparator( this, localEmail ) );
        emailList.setLayoutTransition( defaultTransition );

        for ( TripDeckUserEmail email : emails ) {
            // Check that it isn't the user or a duplicate.
            if ( !localEmail.equals( email.getEmail() ) && !displayedEmails.contains( email ) ) {
                appendEmailView( inflater, email );
                displayedEmails.add( email );
            }
        }

        updateRowBackgrounds();
        getActivity().invalidateOptionsMenu();
    }

    private void appendEmailView( LayoutInflater inflater, TripDeckUserEmail email ) {
        // The add row is always last, so appending targets count minus one, e.g. 2 emails plus add
        // row gives index 2.
        final int addRowRemoved = 1;
        insertEmailView( inflater, email, emailList.getChildCount() - addRowRemoved );
    }

    private void insertEmailView( LayoutInflater inflater, TripDeckUserEmail email, int row ) {
        View layout = inflater.inflate( R.layout.tripsync_email_item, emailList, false );
        ( (TextView) layout.findViewById( R.id.tripsync_email ) ).setText( email.getEmail() );

        // The first row gets the top-edge background.
        if ( row == 0 ) {
            layout.setBackgroundResource( R.drawable.tripsync_email_top_item_bg );
        }

        if ( email.getStatus() != TripDeckUserEmail.Status.unknown ) {
            ( (TextView) layout.findViewById( R.id.tripsync_email_status ) ).setText( email.getStatus()
                    .getStringResId() );

            View deleteIcon = layout.findViewById( R.id.remove_button );
            // The tag carries the email so EmailDeleteClickListener can find matching rows.
            deleteIcon.setTag( email );
            deleteIcon.setOnClickListener( deleteClickListener );

            layout.setOnTouchListener( new SwipeDismissTouchListener( layout, email, new DeleteCallback( this, email ) ) );
        }

        emailList.addView( layout, row );
    }

    /**
     * This selects the appropriate background drawable based on the number of elements in the list.
     */
    void updateRowBackgrounds() {
        // The add row's backgrounds depend only on whether any email is listed.
        boolean hasEntries = displayedEmails.size() > 0;
        int addBackground = ( hasEntries ) ? R.drawable.tripsync_email_list_bottom_item_bg
                : R.drawable.tripsync_email_solo_item_bg;
        int addButtonBackground = ( hasEntries ) ? R.drawable.tripsync_add_item_bg
                : R.drawable.tripsync_profile_single_item_button_bg;

        // The add row is always the last child.
        View add = emailList.getChildAt( emailList.getChildCount() - 1 );
        add.setBackgroundResource( addBackground );
        add.findViewById( R.id.email_add_button ).setBackgroundResource( addButtonBackground );
    }

    // View listeners + animation lifecycle.
    private View.OnClickListener deleteClickListener = new EmailDeleteClickListener( this );
    private LayoutTransition.TransitionListener transitionListener = new TransitionAnimationListener( this );
    private View.OnClickListener submitClickListener = new AddEmailClickListener( this );

    /**
     * Listeners for Undo callback.
     */
    @Override
    public void undo( Parcelable token ) {
        // The token is the Bundle built by the delete paths, holding the email under "token".
        TripDeckUserEmail email = BundleUtils.getObject( (Bundle) token, "token", TripDeckUserEmail.class );
        int index = 0;

        // Find the sorted position at which the email goes back into the list.
        for ( ; index < displayedEmails.size(); index++ ) {
            if ( displayedEmails.get( index ).compareTo( email ) < 0 ) {
                continue;
            }

            break;
        }

        // Insert transition slides the restored row in from the right while fading it in.
        emailList.setLayoutTransition( insertTransition );
        if ( index < displayedEmails.size() ) {
            insertEmailView( LayoutInflater.from( getActivity() ), email, index );
            displayedEmails.add( index, email );
        }
        else {
            appendEmailView( LayoutInflater.from( getActivity() ), email );
            displayedEmails.add( email );
        }

        updateRowBackgrounds();
    }

    @Override
    public void commit( Parcelable token ) {
        String emailString = BundleUtils.getObject( (Bundle) token, "token", TripDeckUserEmail.class ).getEmail();
        // The email string is the task handle, shared with add requests; the delete result is
        // discarded.
        BackgroundDownloader.getInstance().startDownload( emailString, new EmailDeleteTask( this, emailString ),
                new NoopResultHandler( this ) );
    }

    // Network task and callback for fetching the user's emails.
    Download<TripDeckUserResponse> fetchTask = new FetchEmailsTask( this );
    OnDownloadComplete<TripDeckUserResponse> fetchCallback = new FetchEmailsCallback( this );
}
