/*
 * Stands in for a Retrofit HTTP client by answering each request from a static table keyed by URL
 * path instead of going to the network. A path found in the table returns its stored status,
 * reason, headers and body labelled as JSON, and any other path gets an empty 404. All instances
 * share the table, which the first instance constructed creates.
 */
package com.sollaza.flightlib.data.mock;

import android.net.Uri;

import com.sollaza.android.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public final class MockClient implements Client {

    private static Map<String, MockResponseData> responses;

    {
        if (responses == null) {
            responses = new HashMap<String, MockResponseData>();
        }
    }


    @Override
    public final Response execute(Request request) throws IOException {
        Uri uri = Uri.parse(request.getUrl());
        Log.debug("Mock Server responding to uri: " + uri.toString());

        Response response;

        // Only the path is matched, so the host and query string make no difference.
        if (responses.containsKey(uri.getPath())) {
            MockResponseData responseData = responses.get(uri.getPath());
            response = new Response(request.getUrl(), responseData.status, responseData.reason, responseData.headers,
                    new TypedByteArray("application/json", responseData.body.getBytes()));
        }
        else {
            response = new Response(request.getUrl(), 404, "Not Found", Collections.<Header> emptyList(),
                    new TypedByteArray("application/json", "".getBytes()));
        }

        return response;
    }

}
