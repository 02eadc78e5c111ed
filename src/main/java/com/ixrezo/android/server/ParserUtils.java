/*
 * Helpers that read the "errors" array of a reply's JSON, either to log it or to turn it into
 * ServerError objects.
 */
package com.ixrezo.android.server;

import com.ixrezo.android.data.ServerError;
import com.ixrezo.android.data.ServerError.ApiMethod;
import com.sollaza.android.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParserUtils {
    /**
     * Logs the errors a reply carries.
     */
    public static void checkResponse(JSONObject response) {
        if (response.has("errors")) {
            Log.d("Server reply has errors: " + response.opt("errors"));
        }
    }

    public static List<ServerError> parseErrors(ApiMethod method, JSONObject response) throws JSONException {
        List<ServerError> errors = new ArrayList<ServerError>();
        JSONArray array = response.optJSONArray("errors");
        // A reply without an "errors" array gives an empty list; an element that is not an object
        // throws JSONException.
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each ServerError adds apiMethod to its element object itself.
            errors.add(new ServerError(method, array.getJSONObject(i)));
        }
        return errors;
    }
}
