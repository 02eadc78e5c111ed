package com.ixrezo.android.server;

import com.ixrezo.android.data.BaseResponse;
import com.sollaza.android.Log;
import com.squareup.okhttp.Response;

import java.io.IOException;

import okio.GzipSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a reply body (gunzipping it when the server sent it compressed, since the request asks
 * for gzip itself) and hands its JSON to the parser. A body that is not JSON gives null.
 */
public class JsonResponseHandler<T extends BaseResponse> {
    private final ResponseParser parser;

    public JsonResponseHandler(ResponseParser parser) {
        this.parser = parser;
    }

    @SuppressWarnings("unchecked")
    public T handleResponse(Response response) throws IOException {
        String body = "gzip".equalsIgnoreCase(response.header("Content-Encoding"))
                ? Okio.buffer(new GzipSource(response.body().source())).readUtf8()
                : response.body().string();
        try {
            return (T) parser.parseJson(new JSONObject(body));
        }
        catch (JSONException e) {
            Log.w("Server reply is not JSON.", e);
            return null;
        }
    }
}
