/*
 * Loads one point-of-sale entry from a bundled JSON asset and keeps it in a static field for the
 * app's lifetime. init must run first: the three static getters return the same instance, and null
 * before init. The entry is chosen by the id string stored under PointOfSaleKey.
 */
package com.ixrezo.android.data.pos;

import android.content.Context;

import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flighttrack.R;

import org.json.JSONObject;

/**
 * The point of sale chosen in preferences (PointOfSaleKey), read from the asset file that maps
 * each point-of-sale id to its site url, site id and language id.
 */
public class PointOfSale {
    private static final String CONFIG_FILE = "ExpediaSharedData/PointOfSaleConfig.json";

    private static PointOfSale instance;

    private final String url;
    private final int siteId;
    private final int languageId;

    private PointOfSale(JSONObject json) {
        // Absent fields give an empty url and a zero site or language id.
        url = json.optString("url");
        siteId = json.optInt("siteId");
        languageId = json.optInt("languageId");
    }

    public static void init(Context context) {
        // Without a stored choice the id is "1", from PointOfSaleId.UNITED_STATES.
        String id = PreferenceUtils.getStringForResource(context, R.string.PointOfSaleKey,
                Integer.toString(PointOfSaleId.UNITED_STATES.getId()));
        try {
            JSONObject all = new JSONObject(CompressedFileUtils.readStream(context.getAssets().open(CONFIG_FILE)));
            // getJSONObject throws when the id has no entry, and that, like a missing asset, ends
            // init with a RuntimeException.
            instance = new PointOfSale(all.getJSONObject(id));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static PointOfSale getPointOfSale() {
        return instance;
    }

    public static PointOfSale getInstance() {
        return instance;
    }

    public static PointOfSale getCurrent() {
        return instance;
    }

    public String getUrl() {
        return url;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getLanguageId() {
        return languageId;
    }
}
