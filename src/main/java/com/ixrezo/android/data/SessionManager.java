/*
 * Keeps the signed-in session and the one being signed up in two static volatile fields, so any
 * thread sees the last value set. init fills the signed-in slot from preferences and must run
 * before the getters can report a saved sign-in.
 */
package com.ixrezo.android.data;

import android.content.Context;

/**
 * Holds the signed-in session (null when signed out) and the session being signed up.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private static volatile ConfigChecker config;
    private static volatile ConfigChecker pendingSession;

    public static void init(Context context) {
        config = ConfigChecker.load(context);
    }

    /**
     * Null while signed out.
     */
    public static SessionManager getInstance() {
        // The same single instance is returned whenever a session is held, and its methods read
        // the current session at call time.
        return config == null ? null : INSTANCE;
    }

    public static ExpediaServicesSession getSession() {
        // Builds a new wrapper around the current session on each call.
        return config == null ? null : new ExpediaServicesSession(config);
    }

    public static boolean isLoggedIn(Context context) {
        return ConfigChecker.isLoggedIn(context);
    }

    public static ConfigChecker getConfig() {
        return config;
    }

    public static ConfigChecker getProfile() {
        return config;
    }

    public static ConfigChecker getCurrentUser() {
        return config;
    }

    /**
     * The signed-in session, else the one being signed up.
     */
    public static ConfigChecker getConfigChecker() {
        return config != null ? config : pendingSession;
    }

    public static void setConfig(ConfigChecker session) {
        // setSession and setUser write this same field; none of the three saves to preferences.
        config = session;
    }

    public static void setSession(ConfigChecker session) {
        config = session;
    }

    public static void setUser(ConfigChecker session) {
        config = session;
    }

    public static ConfigChecker getPendingSession() {
        return pendingSession;
    }

    public static void setPendingSession(ConfigChecker session) {
        pendingSession = session;
    }

    public Traveler getUser() {
        return config.getTraveler();
    }

    public Traveler getAccount() {
        return getUser();
    }
}
