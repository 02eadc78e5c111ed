package com.ixrezo.android.data;

/**
 * The signed-in session as analytics sees it.
 */
public class ExpediaServicesSession {
    private final ConfigChecker user;

    public ExpediaServicesSession(ConfigChecker user) {
        this.user = user;
    }

    public ConfigChecker getUser() {
        return user;
    }
}
