/*
 * Builds form posts for the account service and wraps their parsed replies. Each request adds the
 * common params and posts through postRequest with a handler that parses into SignInResponse.
 * Sign-in and profile replies are then paired with the MC1 cookie in a LoginResponse.
 */
package com.ixrezo.android.server;

import android.content.Context;

import com.ixrezo.android.ExpediaSharedData;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SignInResponse;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Account requests: sign in, create a user, and refresh the signed-in user's profile. Each posts
 * a form to the account service; SignInParser reads the reply.
 */
public class LoginRequest extends ExpediaBaseServices {
    public LoginRequest(Context context, OkHttpClient client) {
        super(context, client);
    }

    public LoginResponse signIn(String email, String password) {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        return toLoginResponse(post("user/signin", params));
    }

    public LoginResponse login(String email, String password) {
        return signIn(email, password);
    }

    /**
     * Fetches the signed-in user's profile with the session cookie.
     */
    public LoginResponse execute() {
        // The form holds only what addCommonParams adds.
        return toLoginResponse(post("user/profile", new ArrayList<BasicNameValuePair>()));
    }

    public LoginResponse signIn() {
        return execute();
    }

    public SignInResponse createUser(String email, String password, String firstName, String lastName) {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("firstName", firstName));
        params.add(new BasicNameValuePair("lastName", lastName));
        // Returns the raw reply with no session cookie attached; signing in is a separate call.
        return post("user/create", params);
    }

    private SignInResponse post(String path, List<BasicNameValuePair> params) {
        // Adds to the caller's list, so each caller passes a new one.
        addCommonParams(params);
        return postRequest(path, params, new JsonResponseHandler<SignInResponse>(new SignInParser(context)));
    }

    private LoginResponse toLoginResponse(SignInResponse response) {
        // A null reply, from a body that is not JSON, stays null. The cookie is read only after
        // the post has returned, so any cookie the reply set through the client's cookie handler
        // is already stored.
        return response == null ? null : new LoginResponse(response, ExpediaSharedData.getServices().getMc1Cookie());
    }
}
