/*
 * A text preference whose tap opens nothing: onClick is left empty, so the edit dialog never
 * appears, and the four constructors only forward to EditTextPreference.
 */
package com.sollaza.flighttrack.preference;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class InformationalPreference extends EditTextPreference {

    /**
     * This four-argument form needs API level 21 (Lollipop).
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InformationalPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public InformationalPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InformationalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InformationalPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        // Disable click behavior, otherwise dialog is shown
    }
}
