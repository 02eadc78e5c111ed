/*
 * A background download job that fetches the mock group list over HTTP for the list screen.
 * doDownload performs a blocking GET with a fresh client and lets MockResponseHandler turn the
 * body into a MockGroupsResult. The client is closed afterwards on every path. Protocol and I/O
 * failures are logged and produce null, which the callback ignores.
 */
package com.sollaza.flightlib.data.mock;

import com.sollaza.android.Download;
import com.sollaza.android.Log;
import android.net.http.AndroidHttpClient;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class MockGroupsQuery implements Download {
    // Debug server on port 8000 of the emulator's host machine
    private static final String URL_STR = "http://10.0.2.2:8000/groups/";

    final MockList list;

    MockGroupsQuery(MockList list) {
        this.list = list;
    }

    @Override
    public final Object doDownload() {
        return queryGroups();
    }

    private MockGroupsResult queryGroups() {
        // A system property named flightlib.mock.url overrides the default URL when it is set.
        final String url = System.getProperty("flightlib.mock.url", URL_STR);
        final HttpGet get = new HttpGet(url);

        final AndroidHttpClient client = AndroidHttpClient.newInstance("ExampleClient/1.0", list.context);
        // This asks for gzip; the handler ungzips the body if the server compresses it.
        AndroidHttpClient.modifyRequestToAcceptGzipResponse(get);
        final MockResponseHandler handler = new MockResponseHandler();

        try {
            Log.info("Querying mock flight info: " + url);
            return client.execute(get, handler);
        }
        catch (ClientProtocolException e) {
            Log.info("ClientProtocolException with request", e);
        }
        catch (IOException e) {
            Log.info("IOException with request", e);
        }
        finally {
            client.close();
        }

        return null;
    }
}
