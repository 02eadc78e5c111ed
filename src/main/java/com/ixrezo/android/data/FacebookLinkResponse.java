package com.ixrezo.android.data;

/**
 * Result of linking a Facebook user to an existing account.
 */
public class FacebookLinkResponse {
    public enum FacebookLinkResponseCode {
        success,
        loginFailed
    }

    private final FacebookLinkResponseCode code;

    public FacebookLinkResponse(FacebookLinkResponseCode code) {
        this.code = code;
    }

    public FacebookLinkResponseCode getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == FacebookLinkResponseCode.success;
    }
}
