/*
 * Base for preference screens: each subclass binds its preferences in setupPreferences, which runs
 * once the view exists and passes that view's context.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Base preference fragment that keeps the summary of each bound preference in sync with its value.
 */
public abstract class PreferenceSummaryFragment extends PreferenceFragment {
    /**
     * One static listener serves every bound preference on every screen.
     */
    private static Preference.OnPreferenceChangeListener summaryListener = new SummaryUpdateListener();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPreferences(view.getContext());
    }

    protected abstract void setupPreferences(Context context);

    /**
     * The listener is called once straight away with the stored string, or "" when unset, so the
     * summary is correct before any change; SharedPreferences.getString throws ClassCastException
     * if the stored value is not a string.
     */
    public static void bindSummary(Preference pref) {
        pref.setOnPreferenceChangeListener(summaryListener);
        summaryListener.onPreferenceChange(pref,
                PreferenceManager.getDefaultSharedPreferences(pref.getContext()).getString(pref.getKey(), ""));
    }
}
