/*
 * Shortcut to SessionManager.getInstance, so it gives null while signed out.
 */
package com.ixrezo.android.data;

public final class SessionProvider {
    public static SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }
}
