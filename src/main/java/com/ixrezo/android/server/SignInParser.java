/*
 * Turns a sign-in JSON response into a SignInResponse. Errors are parsed first, and the user id,
 * email and name fields are read only when those errors leave the response successful. A
 * JSONException yields null instead of a partial response.
 */
package com.ixrezo.android.server;

import android.content.Context;

import com.ixrezo.android.data.ServerError.ApiMethod;
import com.ixrezo.android.data.SignInResponse;
import com.sollaza.android.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInParser extends ResponseParser {
    private Context context;

    @Override
    public final Object parseJson(JSONObject rootObject) {
        SignInResponse response = parseSignIn(rootObject);
        return response;
    }

    public SignInParser(Context context) {
        this.context = context;
    }

    private static SignInResponse parseSignIn(JSONObject jsonObject) {
        SignInResponse response = new SignInResponse();

        // Parse the json and figure out if we have an error or not.
        ParserUtils.checkResponse(jsonObject);

        try {
            response.addErrors(ParserUtils.parseErrors(ApiMethod.SIGN_IN, jsonObject));
            if (response.isSuccess()) {
                // optLong and optString return 0 and an empty string for missing keys instead of
                // throwing, so absent fields leave defaults.
                response.setTuid(jsonObject.optLong("tuid", 0));
                response.setEmail(jsonObject.optString("email"));
                response.setFirstName(jsonObject.optString("firstName"));
                response.setMiddleName(jsonObject.optString("middleName"));
                response.setLastName(jsonObject.optString("lastName"));
            }
        }
        catch (JSONException e) {
            Log.w("Could not parse JSON Create User response.", e);
            // Returning null lets callers tell a parse failure apart from a response that carries
            // server errors.
            response = null;
        }

        return response;
    }
}
