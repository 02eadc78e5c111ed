/*
 * Takes the finished download of debug text, removes the progress dialog, then opens an email to
 * the support address. The email's body is that text and its subject comes from a string resource.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.flighttrack.R;

final class AboutEmailCallback implements com.sollaza.android.OnDownloadComplete {
    final com.sollaza.flighttrack.app.AboutActivity activity;
    final android.support.v4.app.DialogFragment progressFragment;


    AboutEmailCallback(com.sollaza.flighttrack.app.AboutActivity activity, android.support.v4.app.DialogFragment progressFragment) {
        super();
        this.activity = activity;
        this.progressFragment = progressFragment;
        return;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a String; any other type throws ClassCastException before the dialog
        // is dismissed.
        java.lang.String body = ((java.lang.String) result);
        // Dismissing with state loss allowed keeps this from throwing if the activity has already
        // saved its state.
        this.progressFragment.dismissAllowingStateLoss();
        com.sollaza.android.EmailUtils.sendEmail(this.activity, "support@app.example", this.activity.getString(R.string.debug_collection_email_subject), body);
        return;
    }
}
