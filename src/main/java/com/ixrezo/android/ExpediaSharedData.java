/*
 * Sets up shared state once: it overwrites the stored point of sale with the United States id,
 * initializes PointOfSale, loads server endpoints from a JSON path, creates a session if
 * configuration requires one, then stores the given ApiServices. Call initialize before either
 * getter.
 */
package com.ixrezo.android;

import android.content.Context;

import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.pos.PointOfSale;
import com.ixrezo.android.data.pos.PointOfSaleId;
import com.ixrezo.android.server.ExpediaBaseServices;
import com.ixrezo.android.session.ApiServices;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flighttrack.R;
import com.squareup.okhttp.OkHttpClient;

public final class ExpediaSharedData
{
    protected static ApiServices services;

    public static void initialize(Context context, ApiServices services)
    {
        // Written before PointOfSale.init so init reads the US id. Any saved choice is replaced on
        // every call.
        PreferenceUtils.putString(context, context.getString(R.string.PointOfSaleKey), Integer.toString(PointOfSaleId.UNITED_STATES.getId()));
        PointOfSale.init(context);
        ExpediaBaseServices.loadEndPoints(context, "ExpediaSharedData/ExpediaServerURLs.json");

        // Create the session only when required and not yet present
        if ((ConfigChecker.isSessionRequired(context)) && (SessionManager.getInstance() == null))
        {
            SessionManager.init(context);
        }

        ExpediaSharedData.services = services;
    }

    public static ApiServices getServices()
    {
        return services;
    }

    public static OkHttpClient getHttpClient()
    {
        // Throws NullPointerException until initialize has stored services.
        return services.getHttpClient();
    }
}
