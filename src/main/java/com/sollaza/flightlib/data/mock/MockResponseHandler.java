/*
 * Converts the mock server's HTTP reply into a MockGroupsResult. It reads only the first line of
 * the ungzipped body, splits that line on percent signs into group names, and marks the result
 * successful only for status 200.
 */
package com.sollaza.flightlib.data.mock;

import com.sollaza.android.Log;
import android.net.http.AndroidHttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

public final class MockResponseHandler implements ResponseHandler<MockGroupsResult> {

    /**
     * Tokens are appended to this public list, which becomes the result's groups when the status
     * is 200.
     */
    public List<String> items = new ArrayList<String>();


    @Override
    public final MockGroupsResult handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        InputStream stream = AndroidHttpClient.getUngzippedContent(response.getEntity());

        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line = reader.readLine();

        // A null line, as from an empty body, yields no tokens; a line such as "1:A%2:B" gives the
        // two entries "1:A" and "2:B".
        for (String token : line == null ? new String[0] : line.split("%")) {
            Log.verbose("adding: " + token);
            items.add(token);
        }

        MockGroupsResult mockResult = new MockGroupsResult();

        // Tokens are collected before the status is checked, but a non-200 result keeps the
        // default empty list instead of them.
        if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
            mockResult.setSuccess(false);
        }
        else {
            mockResult.setSuccess(true);
            mockResult.setGroups(items);
        }

        return mockResult;
    }

}
