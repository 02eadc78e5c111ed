/*
 * Shows a flight's detail page and runs an in-place edit mode for its confirmation number, seat,
 * notes and push setting. Edit adds an EditFlightDetailsFragment on the back stack, fades the
 * content out, registers a BackStackChangeListener and swaps the menu groups; a non-null
 * editFragment marks edit mode. Save writes the values into the flight and its stored trip record,
 * Cancel drops them. Both, and the listener's save without popping, end in exitEditMode, which
 * unregisters the listener, pops if asked and fades the content back.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.dialog.AddCalendarEventLoadingDialogFragment;
import com.sollaza.flighttrack.dialog.ShareChooserFragment;
import com.sollaza.flighttrack.helper.FlightHeaderBinder;
import com.sollaza.flighttrack.helper.FragmentHelper;
import com.sollaza.flighttrack.utils.ClickListeners;
import com.sollaza.flighttrack.utils.FormatUtils;
import com.sollaza.flighttrack.utils.FragmentUtils;
import com.sollaza.flighttrack.widget.FlightDetailFlightLineView;

public final class TabletFlightDetailFragment extends Fragment {
    /**
     * Created once in the constructor; the same instance is passed to every add and remove call so
     * that removal matches the registration.
     */
    private android.support.v4.app.FragmentManager.OnBackStackChangedListener backStackListener;
    private View contentView;
    /**
     * Non-null while edit mode is active; onCreateView, onPrepareOptionsMenu and saveEdits all
     * depend on it, and saveEdits reads from it without a null check.
     */
    private EditFlightDetailsFragment editFragment;
    FlightHeaderBinder detailHelper;
    /**
     * Taken from the arguments on first creation and from saved state afterwards, and changed in
     * place by saveEdits.
     */
    Flight flight;

    public TabletFlightDetailFragment() {
        super();
        this.backStackListener = new BackStackChangeListener(this);
    }

    /**
     * Lets BackStackChangeListener start a save; it passes false because it runs after the back
     * stack has already changed.
     */
    static void saveEditsWithoutPop(TabletFlightDetailFragment fragment) {
        fragment.saveEdits(false);
    }

    public static TabletFlightDetailFragment newInstance(Flight flight, Trip trip) {
        TabletFlightDetailFragment frag = new TabletFlightDetailFragment();
        Bundle extras = new Bundle();
        BundleUtils.putObject(extras, "TabletFlightDetailFragment.ARG_FLIGHT", flight);
        // The pulpo flag is true only for a non-null trip whose sync check returns true;
        // onCreateView reads it to show the pulpo icon.
        boolean isPulpo = trip != null && trip.isExpediaSync();
        extras.putBoolean("TabletFlightDetailFragment.ARG_IS_PULPO", isPulpo);
        frag.setArguments(extras);
        return frag;
    }

    @Override  // android.support.v4.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Saved state wins over arguments, so a recreated fragment keeps the flight as it was last
        // saved, including edits applied before.
        if(savedInstanceState != null) {
            this.flight = BundleUtils.getObject(savedInstanceState, "TabletFlightDetailFragment.STATE_FLIGHT", Flight.class);
        }
        else {
            this.flight = BundleUtils.getObject(this.getArguments(), "TabletFlightDetailFragment.ARG_FLIGHT", Flight.class);
        }

        if(savedInstanceState != null) {
            // Finding the tagged edit fragment after recreation means edit mode was active, so the
            // field and the back stack listener are restored, and onCreateView starts with the
            // content hidden.
            this.editFragment = (EditFlightDetailsFragment)FragmentUtils.findFragment(this.getFragmentManager(), "TabletFlightDetailFragment.TAG_EDIT_FRAGMENT");
            if(this.editFragment != null) {
                this.getFragmentManager().addOnBackStackChangedListener(this.backStackListener);
            }
        }
    }

    @Override  // android.support.v4.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_status, container, false);
        TextView textView = (TextView)view.findViewById(R.id.flight_info_name);
        TextView textView2 = (TextView)view.findViewById(R.id.flight_info_date);
        TextView textView3 = (TextView)view.findViewById(R.id.flight_info_gate);
        TextView textView4 = (TextView)view.findViewById(R.id.flight_info_runway);
        TextView textView5 = (TextView)view.findViewById(R.id.flight_info_additional);
        TextView textView6 = (TextView)view.findViewById(R.id.flight_info_origin);
        TextView textView7 = (TextView)view.findViewById(R.id.flight_info_destination);
        TextView textView8 = (TextView)view.findViewById(R.id.status_text);
        ImageView imageView = (ImageView)view.findViewById(R.id.airline_image);
        Button headingButton = (Button)view.findViewById(R.id.enable_seat_guru);
        View arrowView = view.findViewById(R.id.toggle_view);
        this.detailHelper = new FlightHeaderBinder(this.getResources(), textView, textView2, textView3, textView5,
                textView6, textView7, textView8, imageView, headingButton, arrowView); // create header binder
        headingButton.setOnClickListener(new TabletSeatGuruClickListener(this));
        this.contentView = view.findViewById(R.id.content_layout);
        // Starts hidden in edit mode, matching the alpha that the edit fade left it at.
        if(this.editFragment != null) {
            this.contentView.setAlpha(0f);
        }
        this.detailHelper.bindFlightHeader(this.flight, AirportDatabase.getPageInfo(this.flight));
        this.detailHelper.bindTerminalInfo(this.flight);   // populate header
        FlightDetailFlightLineView flightLineView = (FlightDetailFlightLineView)view.findViewById(R.id.flight_line_view);
        flightLineView.setFlight(this.flight);   // setup flight line
        // The labels passed are the runway and additional-info views; they are hidden after layout
        // if the line view shows its own sub-labels.
        flightLineView.getViewTreeObserver().addOnPreDrawListener(new
                FlightLineLayoutListener(this, flightLineView, textView4,
                textView5));   // when flight line layout is ready...
        ClickListeners.setNoOpClickListener(view);
        if(this.getArguments().getBoolean("TabletFlightDetailFragment.ARG_IS_PULPO", false)) {
            ImageView pulpoIcon = (ImageView)view.findViewById(R.id.fragment_detail_flight_image_pulpo);
            pulpoIcon.setVisibility(View.VISIBLE);
            pulpoIcon.setOnClickListener(new PulpoInfoClickListener(this));
        }

        this.getActivity().getActionBar().setTitle(FormatUtils.getFlightTitle(this.flight, this.getActivity()));
        return view;
    }

    @Override  // android.support.v4.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the flight is saved; edit mode is rebuilt in onCreate from the tagged edit fragment
        // instead.
        BundleUtils.putObject(outState, "TabletFlightDetailFragment.STATE_FLIGHT", this.flight);
    }

    @Override  // android.support.v4.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When FragmentHelper says this fragment can't be shown, no menu is inflated and the super
        // call is skipped.
        if(!FragmentHelper.canShowFragment(this.getActivity(), this)) {
            return;
        }

        inflater.inflate(R.menu.menu_flight, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override  // android.support.v4.app.Fragment
    public final void onDestroy() {
        // Unregisters in case the fragment is destroyed while still in edit mode.
        this.getFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
        super.onDestroy();
    }

    @Override  // android.support.v4.app.Fragment
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Exactly one group is visible, decided by editFragment; invalidateOptionsMenu after each
        // mode change reruns this.
        menu.setGroupVisible(R.id.normal_group, this.editFragment == null);
        menu.setGroupVisible(R.id.edit_mode_group, this.editFragment != null);
    }

    @Override  // android.support.v4.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id;
        boolean handled = true;
        id = item.getItemId();
        if(id == R.id.menu_edit_details) {
            // The current values are passed under the keys EditFlightDetailsFragment reads, so the
            // TabletFlightDetailEditFragment prefix must match there; pushEnabled is always
            // written, so the reader's default of true is never used here.
            String confirmationNumber = this.flight.confirmationNumber;
            String seatNumber = this.flight.seatNumber;
            String notes = this.flight.notes;
            boolean pushEnabled = this.flight.pushEnabled;
            Bundle args = new Bundle();
            args.putString("TabletFlightDetailEditFragment.ARG_CONFIRMATION_NUMBER", confirmationNumber);
            args.putString("TabletFlightDetailEditFragment.ARG_SEAT_NUMBER", seatNumber);
            args.putString("TabletFlightDetailEditFragment.ARG_NOTES", notes);
            args.putBoolean("TabletFlightDetailEditFragment.ARG_PUSH_ENABLED", pushEnabled);
            EditFlightDetailsFragment edit = new EditFlightDetailsFragment();
            edit.setArguments(args);
            // Set immediately, because commit runs later; the menu refresh below depends on this
            // field, not on the transaction.
            this.editFragment = edit;
            android.support.v4.app.FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.setTransition(android.support.v4.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.add(R.id.edit_fragment_container, this.editFragment, "TabletFlightDetailFragment.TAG_EDIT_FRAGMENT");
            // This name is the one BackStackChangeListener compares with the top entry.
            transaction.addToBackStack("BACKSTACKTAG_EDIT_DETAILS");
            transaction.commit();
            // Registered only when entering edit mode, so back stack changes outside it don't
            // trigger saves.
            this.getFragmentManager().addOnBackStackChangedListener(this.backStackListener);
            // Fades the detail content fully out under the edit form; exitEditMode fades it back
            // to 1.
            ObjectAnimator ani = ObjectAnimator.ofFloat(this.contentView, View.ALPHA, 0f);
            ani.start();
            this.getActivity().invalidateOptionsMenu();
        }
        else if(id == R.id.menu_save) {
            this.saveEdits(true);
        }
        else if(id == R.id.menu_cancel) {
            // Cancel leaves the flight untouched and only leaves edit mode, popping the entry.
            this.exitEditMode(true);
        }
        else if(id == R.id.menu_share) {
            ShareChooserFragment.newInstance(this.flight).show(this.getFragmentManager(), null);
        }
        else if(id == R.id.menu_calendar) {
            if(AndroidUtils.isCalendarAvailable(this.getActivity())) {
                AddCalendarEventLoadingDialogFragment.newInstance(this.flight, "-1").show(this.getFragmentManager(), null);
                return true;
            }
        }
        else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void saveEdits(boolean popBackStack) {
        // Copies the edit fragment's current values over the shown flight; editFragment must be
        // non-null here.
        this.flight.confirmationNumber = this.editFragment.getConfirmationNumber();
        this.flight.seatNumber = this.editFragment.getSeatNumber();
        this.flight.notes = this.editFragment.getNotes();
        this.flight.pushEnabled = this.editFragment.isPushEnabled();
        Activity activity = this.getActivity();
        // Without an attached activity, the stored record is not updated.
        if(activity != null) {
            activity.getApplication();
            TripSegment tripSegment = FlightTrackApp.getFlightRecord(this.flight);
            // The record holds its own Flight, so the four values are copied onto it as well
            // before saveFlightRecord stores the segment; if no record matches, only this.flight
            // changes.
            if(tripSegment != null) {
                Flight flight = tripSegment.getFlight();
                flight.confirmationNumber = this.flight.confirmationNumber;
                flight.seatNumber = this.flight.seatNumber;
                flight.notes = this.flight.notes;
                flight.pushEnabled = this.flight.pushEnabled;
                FlightTrackApp.saveFlightRecord(tripSegment);
            }
        }

        this.detailHelper.bindTerminalInfo(this.flight);
        this.exitEditMode(popBackStack);
    }

    private void exitEditMode(boolean popBackStack) {
        UiUtils.hideKeyboard(this.getActivity());
        android.support.v4.app.FragmentManager fragmentManager = this.getFragmentManager();
        // Removed before popping, so the pop below does not come back through the listener as a
        // second save.
        fragmentManager.removeOnBackStackChangedListener(this.backStackListener);
        if(popBackStack) {
            // Callers coming from the back stack listener pass false, since that change has
            // already happened.
            fragmentManager.popBackStack();
        }

        ObjectAnimator ani = ObjectAnimator.ofFloat(this.contentView, View.ALPHA, 1f);
        ani.start();
        // Clearing the field ends edit mode; the menu refresh below then shows the normal group
        // again.
        this.editFragment = null;
        this.getActivity().invalidateOptionsMenu();
    }
}
