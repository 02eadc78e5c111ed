package com.ixrezo.android.data;

/**
 * Result of signing in or refreshing the profile: on success, the signed-in user's session data
 * (traveler and session cookie).
 */
public class LoginResponse extends BaseResponse {
    private ConfigChecker user;

    public LoginResponse(SignInResponse response, String sessionId) {
        addErrors(response.getErrors());
        if (response.isSuccess()) {
            user = new ConfigChecker(response.getTraveler(), sessionId);
        }
    }

    @Override
    public boolean hasErrors() {
        return user == null || super.hasErrors();
    }

    public ConfigChecker getUser() {
        return user;
    }

    public ConfigChecker getConfig() {
        return user;
    }

    public ConfigChecker getSession() {
        return user;
    }
}
