package com.ixrezo.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that shows a web page (in the browser), with its title and whether the page
 * needs JavaScript as extras.
 */
public class WebActivityBuilder {
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_ENABLE_JAVASCRIPT = "EXTRA_ENABLE_JAVASCRIPT";

    private final Intent intent = new Intent(Intent.ACTION_VIEW);

    public WebActivityBuilder(Context context) {
    }

    public void setUrl(String url) {
        intent.setData(Uri.parse(url));
    }

    public void setTitle(String title) {
        intent.putExtra(EXTRA_TITLE, title);
    }

    public void enableJavaScript() {
        intent.putExtra(EXTRA_ENABLE_JAVASCRIPT, true);
    }

    public Intent getIntent() {
        return intent;
    }
}
