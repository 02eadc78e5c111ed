/*
 * Base class for server calls. It resolves the base URL from the selected endpoint and point of
 * sale, builds POST requests, runs them synchronously with OkHttp and hands each response to a
 * JSON handler. The endpoint URL templates are static and are filled by loadEndPoints, which must
 * run before getBaseUrl. Each instance tracks a single in-flight request in call, which cancel
 * reads and clears from another thread. executeRequest resets the canceled flag at every start, so
 * an instance runs one request at a time.
 */
package com.ixrezo.android.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ixrezo.android.ExpediaSharedData;
import com.ixrezo.android.data.BaseResponse;
import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.pos.PointOfSale;
import com.sollaza.android.Cancelable;
import com.sollaza.android.Log;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.android.util.HttpUtils;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flighttrack.R;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ExpediaBaseServices implements Cancelable {
    /**
     * loadEndPoints fills templates for eight of these targets; PROXY, MOCK_SERVER and
     * CUSTOM_SERVER are instead built from preferences in getBaseUrl.
     */
    public enum EndPoint {
        PRODUCTION,
        DEV,
        INTEGRATION,
        STABLE,
        PROXY,
        MOCK_SERVER,
        PUBLIC_INTEGRATION,
        PULPO_DEV,
        TRUNK,
        TRUNK_STUBBED,
        CUSTOM_SERVER
    }

    /**
     * Shared by all instances; each value is a format string that getBaseUrl fills with a scheme
     * and a point-of-sale code.
     */
    private static Map<EndPoint, String> endPoints = new HashMap<EndPoint, String>();

    private static final TrustManager[] trustManagers = new TrustManager[] { new TrustAllCertificatesManager() };
    /**
     * Because of ACCEPT_NONE, a client given this handler stores no cookies; it is used only for
     * requests that carry flag 0x80.
     */
    private static final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_NONE);

    protected Context context;

    /**
     * Holds the request currently executing, or null. It is volatile because cancel may read it
     * from another thread while executeRequest sets and clears it.
     */
    volatile Request call;
    /**
     * Set by cancel so that executeRequest can tell an IOException caused by cancelling from a
     * real failure, and can skip the login-state retry.
     */
    private volatile boolean canceled;

    OkHttpClient client;

    public ExpediaBaseServices(Context context, OkHttpClient client) {
        // The context is required up front because the user agent, preferences and login checks
        // all read it.
        if (context == null) {
            throw new RuntimeException("Context passed to ExpediaBaseServices cannot be null!");
        }
        this.context = context;
        this.client = client;
    }

    /**
     * Reads the named asset as JSON and stores one template per key. A missing key becomes an
     * empty string through optString, and getBaseUrl then throws for that endpoint. Any read or
     * parse failure is rethrown unchecked.
     */
    public static void loadEndPoints(Context context, String filename) {
        try {
            InputStream is = context.getAssets().open(filename);

            JSONObject jsonObject = new JSONObject(CompressedFileUtils.readStream(is));

            // The stored endpoint strings use '@' in place of 's'; restore them here.
            String pro0 = jsonObject.optString("production");
            String pro1 = pro0.replace('@', 's');
            endPoints.put(EndPoint.PRODUCTION, pro1);

            String dev0 = jsonObject.optString("development");
            String dev1 = dev0.replace('@', 's');
            endPoints.put(EndPoint.DEV, dev1);

            String int0 = jsonObject.optString("integration");
            String int1 = int0.replace('@', 's');
            endPoints.put(EndPoint.INTEGRATION, int1);

            String s0 = jsonObject.optString("stable");
            String s1 = s0.replace('@', 's');
            endPoints.put(EndPoint.STABLE, s1);

            String pi0 = jsonObject.optString("publicIntegration");
            String pi1 = pi0.replace('@', 's');
            endPoints.put(EndPoint.PUBLIC_INTEGRATION, pi1);

            String pu0 = jsonObject.optString("pulpoDevelopment");
            String pu1 = pu0.replace('@', 's');
            endPoints.put(EndPoint.PULPO_DEV, pu1);

            String t0 = jsonObject.optString("trunk");
            String t1 = t0.replace('@', 's');
            endPoints.put(EndPoint.TRUNK, t1);

            String ts0 = jsonObject.optString("stubbed");
            String ts1 = ts0.replace('@', 's');
            endPoints.put(EndPoint.TRUNK_STUBBED, ts1);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Release builds always use production and ignore the preference. In other builds the stored
     * display name is mapped to an endpoint; an unset preference defaults to an empty string,
     * which also gives production.
     */
    public static EndPoint getEndPoint(Context context) {
        if (AndroidUtils.isRelease(context)) {
            return EndPoint.PRODUCTION;
        }

        EndPoint endPoint;

        String endPointName =
            PreferenceUtils.getStringForResource(context, R.string.preference_which_api_to_use_key, "");
        if (endPointName.equals("Dev")) {
            endPoint = EndPoint.DEV;
        }
        else if (endPointName.equals("Proxy")) {
            endPoint = EndPoint.PROXY;
        }
        else if (endPointName.equals("Mock Server")) {
            endPoint = EndPoint.MOCK_SERVER;
        }
        else if (endPointName.equals("Public Integration")) {
            endPoint = EndPoint.PUBLIC_INTEGRATION;
        }
        else if (endPointName.equals("Integration")) {
            endPoint = EndPoint.INTEGRATION;
        }
        else if (endPointName.equals("Stable")) {
            endPoint = EndPoint.STABLE;
        }
        else if (endPointName.equals("Trunk")) {
            endPoint = EndPoint.TRUNK;
        }
        else if (endPointName.equals("Trunk (Stubbed)")) {
            endPoint = EndPoint.TRUNK_STUBBED;
        }
        else if (endPointName.equals("Custom Server")) {
            endPoint = EndPoint.CUSTOM_SERVER;
        }
        else if (endPointName.equals("Pulpo Dev")) {
            endPoint = EndPoint.PULPO_DEV;
        }
        else {
            // Anything unknown is treated as the production endpoint
            endPoint = EndPoint.PRODUCTION;
        }

        return endPoint;
    }

    /**
     * Built for every request. If the package lookup fails the version falls back to 1.0; for
     * example, versionName 3.2 gives Flight-Track/3.2 (FTad; Sollaza).
     */
    public static String getUserAgent(Context context) {
        String appVer;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVer = pi.versionName;
        }
        catch (Exception e) {
            Log.d("Couldn't get package info in order to submit proper version #!", e);
            appVer = "1.0";
        }

        return "Flight-Track/" + appVer + " (FTad; Sollaza)";
    }

    /**
     * url is a path appended to getBaseUrl. The whole call runs synchronously on the calling
     * thread and returns null on an I/O failure.
     */
    protected final <T extends BaseResponse> T postRequest(String url, List<BasicNameValuePair> params,
            JsonResponseHandler<T> handler) {
        // 1. Construct the full url
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseUrl());
        sb.append(url);
        String fullUrl = sb.toString();

        // 2. Convert url parsable parameters to strings
        String content = "";
        MediaType mediaType = null;
        if (params.size() > 0) {
            // A single parameter named __JSON__ is sent as a raw JSON body. Any other non-empty
            // list is form-encoded; for example, a=1 and b="x y" give a=1&b=x+y.
            if (params.size() == 1 && params.get(0).getName().equals("__JSON__")) {
                content = params.get(0).getValue();
                mediaType = MediaType.parse("application/json");
            }
            else {
                content = URLEncodedUtils.format(params, "UTF-8");
                mediaType = MediaType.parse("application/x-www-form-urlencoded");
            }
        }

        // 3. Get request object
        Request.Builder request = new Request.Builder().url(fullUrl);
        // With no parameters, the POST body is an empty string with a null media type.
        request.method("POST", RequestBody.create(mediaType, content));

        Log.d("EBRequest", "Request: " + fullUrl + "?" + HttpUtils.toQueryString(params));

        // Flags value 1 has bit 0x80 clear (1 & 0x80 = 0), so posts always use the shared client
        // and its cookies.
        return executeRequest(request, handler, 1);
    }

    /**
     * Blocks until the response is parsed and returns null on an IOException. The finally block
     * closes the body and clears call on every exit, including the early return after a retry.
     */
    private <T extends BaseResponse> T executeRequest(Request.Builder request, JsonResponseHandler<T> handler, int flags) {

        // Make sure we send our user agent string
        request.header("User-Agent", getUserAgent(context));
        request.addHeader("Accept-Encoding", "gzip");

        // Flag 0x80 selects a separate client whose cookie manager accepts no cookies
        boolean withoutCookies = (flags & 0x80) != 0;
        OkHttpClient httpClient = client;

        if (withoutCookies) {
            httpClient = ExpediaSharedData.getServices().newHttpClient(false);
            httpClient.setCookieHandler(cookieManager);
        }

        // The login state is captured before sending so it can be compared once the response
        // arrives.
        boolean loggedIn = ConfigChecker.isLoggedIn(context);
        long start = System.currentTimeMillis();
        // Reset here so that a cancel of an earlier request on this instance does not mark this
        // one as canceled.
        canceled = false;
        Response response = null;
        T rtn = null;
        try {
            // Run the network request
            call = request.build();
            response = httpClient.newCall(call).execute();

            // Parse the response
            rtn = handler.handleResponse(response);

            // check to see if we need to back out and retry
            if (!withoutCookies && !canceled) {
                // If the user logged in or out while this request ran, the same builder is resent
                // with the same flags; the recursive call repeats this check on its own response.
                if (loggedIn != ConfigChecker.isLoggedIn(context)) {
                    Log.d("Login state has changed since the request began - we are going to resend the"
                            + " request using appropriate cookies. The request began in the logged "
                            + (loggedIn ? "IN" : "OUT")
                            + " state.");
                    // Resend this request with the original flags
                    rtn = executeRequest(request, handler, flags);
                    return rtn;
                }
                else {
                    // The cookie refresh time is recorded only for an uncanceled request that uses
                    // cookies and whose login state did not change.
                    PreferenceUtils.putLong(
                        context,
                        R.string.expedia_last_cookie_refresh,
                        System.currentTimeMillis());
                }
            }
            // pass response data on to the parsed result
            if (rtn != null) {
                // The HTTP status reaches the parsed result only here; a retried request returns
                // earlier, after its own recursive call has done this.
                rtn.processResponse(response.code());
            }
        }
        catch (IOException e) {
            // Either way the method returns null; the canceled flag only chooses whether the
            // failure is logged as a cancel or as a warning.
            if (canceled) {
                Log.v("Request was canceled.", e);
            }
            else {
                Log.w("Server request failed.", e);
            }
            return null;
        }
        finally {
            if (response != null) {
                // Always close the response body
                try {
                    // The body is closed even when the handler threw or a retry already ran, which
                    // releases the connection.
                    response.body().close();
                }
                catch (IOException e) {
                    Log.w("Response body failed to close:", e);
                }
            }

            long end = System.currentTimeMillis();
            Log.d("Total request time: " + (end - start) + " ms");

            // Cleared so that a later cancel does not target a request that has finished.
            call = null;
        }

        return rtn;
    }

    public final String getBaseUrl() {
        EndPoint endPoint = getEndPoint(context);

        PointOfSale pos = PointOfSale.getInstance();
        String posCode = pos.getUrl();

        String baseUrl = "";
        String endPointUrl = endPoints.get(endPoint);

        if (!TextUtils.isEmpty(endPointUrl)) {
            String scheme =
                endPoint == EndPoint.PRODUCTION ? "https" :
                "https";
            String formatString = endPoint == EndPoint.PRODUCTION ? posCode : TextUtils.join("", posCode.split("\\."));
            baseUrl = String.format(endPointUrl, scheme, formatString);
        }
        else if (endPoint == EndPoint.PROXY || endPoint == EndPoint.MOCK_SERVER) {
            String scheme = "http";
            StringBuilder sb = new StringBuilder();
            sb.append(scheme).append("://");
            sb.append(PreferenceUtils.getString(context, context.getString(R.string.preference_proxy_server_address),
                    "localhost:3000"));
            sb.append("/");
            sb.append(posCode);
            sb.append("/");
            baseUrl = sb.toString();
        }
        else if (endPoint == EndPoint.CUSTOM_SERVER) {
            String scheme = "http";
            // The custom server uses https unless the force-http preference is set, and its URL
            // carries no pos code.
            boolean onlyHttp =
                PreferenceUtils.getBoolean(context, context.getString(R.string.preference_force_custom_server_http_only), false);
            if (!onlyHttp) {
                scheme += "s";
            }

            StringBuilder sb = new StringBuilder();
            sb.append(scheme).append("://");
            sb.append(PreferenceUtils.getString(context, context.getString(R.string.preference_proxy_server_address),
                    "localhost:3000"));
            sb.append("/");
            baseUrl = sb.toString();
        }
        else {
            // Reached when an endpoint that expects a template has no loaded template or an empty
            // one.
            throw new RuntimeException("Didn't know how to handle EndPoint: " + endPoint);
        }

        return baseUrl;
    }

    /**
     * Appends in place to the caller's list, so calling it twice duplicates every entry. A
     * language id of 0 is left out.
     */
    protected final void addCommonParams(List<BasicNameValuePair> params) {
        params.add(new BasicNameValuePair("sourceType", "mobileapp"));

        int langId = PointOfSale.getInstance().getLanguageId();
        if (langId != 0) {
            params.add(new BasicNameValuePair("langid", Integer.toString(langId)));
        }

        // siteid is only sent to the public integration endpoint in non-release builds
        if (!AndroidUtils.isRelease(context) && getEndPoint(context) == EndPoint.PUBLIC_INTEGRATION) {
            params.add(new BasicNameValuePair("siteid", Integer.toString(PointOfSale.getInstance().getSiteId())));
        }

        // clientid joins a fixed prefix and the app's version name with a colon.
        String clientId = ("flighttrack.phone.android:" + AndroidUtils.getVersionName(context));
        params.add(new BasicNameValuePair("clientid", clientId));
    }

    /**
     * Does nothing when no request is in flight. canceled is set before the client cancel, so the
     * IOException this causes in executeRequest is logged as a cancel.
     */
    @Override
    public final void cancel() {
        Request current = call;
        if (current != null) {
            Log.w("Cancelling download!");
            canceled = true;
            // On the main thread, cancel from a background thread instead
            if ("main".equals(Thread.currentThread().getName())) {
                Thread t = new Thread(new CancelRequestRunnable(this));
                t.start();
            }
            else {
                client.cancel(current);
                // On this path call is cleared directly; on the main-thread path
                // CancelRequestRunnable clears it.
                call = null;
            }
        }
    }

}
