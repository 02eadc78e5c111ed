package com.ixrezo.android.server;

import org.json.JSONObject;

/**
 * Turns a server reply's JSON into a response object.
 */
public abstract class ResponseParser {
    public abstract Object parseJson(JSONObject rootObject);
}
