/*
 * Acts as the CookieHandler of the HTTP client it builds, so OkHttp asks it for cookies before
 * each request and passes it each reply's headers. Only the MC1 value is kept, and it is kept in
 * preferences, so it outlives both the client and the process. getHttpClient builds the client
 * lazily and then reuses it.
 */
package com.ixrezo.android.session;

import android.content.Context;

import com.sollaza.android.util.PreferenceUtils;
import com.squareup.okhttp.OkHttpClient;

import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The account session's HTTP side: the shared OkHttp client, whose cookie handler keeps the MC1
 * session cookie the sign-in reply sets, in preferences, and sends it with every request.
 */
public class ApiServices extends CookieHandler {
    public static final String MC1_COOKIE_KEY = "MC1";

    private final Context context;
    private OkHttpClient client;

    public ApiServices(Context context) {
        this.context = context;
    }

    public void init() {
        if (client == null) {
            // Only the first call builds a client; later calls keep the same one.
            client = newHttpClient(true);
        }
    }

    public OkHttpClient getHttpClient() {
        init();
        return client;
    }

    public OkHttpClient newHttpClient(boolean withSession) {
        OkHttpClient httpClient = new OkHttpClient();
        if (withSession) {
            // A client built with false neither sends nor stores MC1.
            httpClient.setCookieHandler(this);
        }
        return httpClient;
    }

    public String getMc1Cookie() {
        return PreferenceUtils.getString(context, MC1_COOKIE_KEY, null);
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
        String mc1 = getMc1Cookie();
        if (mc1 == null) {
            return Collections.<String, List<String>>emptyMap();
        }
        // A stored "abc" is sent as the header "Cookie: MC1=abc".
        return Collections.singletonMap("Cookie", Collections.singletonList(MC1_COOKIE_KEY + "=" + mc1));
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        List<String> cookies = responseHeaders.get("Set-Cookie");
        if (cookies != null) {
            for (String cookie : cookies) {
                if (cookie.startsWith(MC1_COOKIE_KEY + "=")) {
                    // Keeps the text between "MC1=" and the first semicolon: "MC1=abc; Path=/"
                    // stores "abc". A later MC1 in the same reply overwrites an earlier one; other
                    // cookies are ignored.
                    PreferenceUtils.putString(context, MC1_COOKIE_KEY, cookie.substring(MC1_COOKIE_KEY.length() + 1).split(";")[0]);
                }
            }
        }
    }
}
