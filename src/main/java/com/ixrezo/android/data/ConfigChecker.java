/*
 * Holds one user's session data and moves it between memory and the default shared preferences.
 * load turns the saved JSON string back into an object, which SessionManager.init keeps as the
 * signed-in session, and save writes it out again, so both must use the same keys. The static
 * checks answer from what SessionManager holds, except isSessionRequired, which looks only at
 * preferences. clear empties both SessionManager slots and removes the saved JSON and the MC1
 * cookie in one edit.
 */
package com.ixrezo.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixrezo.android.session.ApiServices;
import com.sollaza.android.util.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session data of a user: the traveler, the session cookie it was signed in with, the chosen
 * account and site, the matching contact and settings. SessionManager holds the signed-in one
 * and the one being signed up; save() keeps the signed-in one in preferences.
 */
public class ConfigChecker {
    /**
     * Preference key under which save stores the whole session as one JSON string.
     */
    private static final String PREFS_KEY = "ConfigChecker";

    /**
     * Starts as an empty Traveler, so getId gives "0" before any tuid is set.
     */
    private Traveler traveler = new Traveler();
    private String sessionId;
    private String accountId;
    private String accountName;
    private int siteId;
    private String contactLookupKey;
    private String settings;
    private String userData;
    private String loginSource;
    /**
     * Kept only in memory: save skips a temporary session, and load leaves this false because it
     * is not written.
     */
    private boolean temporary;

    public ConfigChecker() {
    }

    /**
     * Used for a fresh sign-in, where the account, site and other fields stay null or zero until
     * set.
     */
    ConfigChecker(Traveler traveler, String sessionId) {
        this.traveler = traveler;
        this.sessionId = sessionId;
    }

    public static boolean isLoggedIn(Context context) {
        // Reads only the in-memory session, so a saved session counts only after
        // SessionManager.init has loaded it.
        return SessionManager.getConfig() != null;
    }

    /**
     * Same answer as isLoggedIn, as isUserSignedIn and isEnabled give too.
     */
    public static boolean isSignedIn(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isUserSignedIn(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isEnabled(Context context) {
        return isLoggedIn(context);
    }

    /**
     * Whether a signed-in session was saved, so SessionManager must load it.
     */
    public static boolean isSessionRequired(Context context) {
        // True as soon as the key exists, even if its JSON would fail to parse in load.
        return prefs(context).contains(PREFS_KEY);
    }

    /**
     * Signs out: forgets the session and its cookie.
     */
    public static void clear(Context context) {
        SessionManager.setConfig(null);
        SessionManager.setPendingSession(null);
        // commit writes synchronously, so the saved session and cookie are gone before clear
        // returns.
        prefs(context).edit().remove(PREFS_KEY).remove(ApiServices.MC1_COOKIE_KEY).commit();
    }

    static ConfigChecker load(Context context) {
        // No saved string means signed out, so init leaves the session null.
        String saved = prefs(context).getString(PREFS_KEY, null);
        if (saved == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(saved);
            ConfigChecker config = new ConfigChecker();
            // optLong gives 0 for a missing tuid, and optString with a null fallback keeps absent
            // text fields null; this matches save, where putting a null value drops the key. A
            // missing siteId likewise comes back as 0.
            config.traveler.setTuid(json.optLong("tuid"));
            config.traveler.setEmail(json.optString("email", null));
            config.traveler.setFirstName(json.optString("firstName", null));
            config.traveler.setMiddleName(json.optString("middleName", null));
            config.traveler.setLastName(json.optString("lastName", null));
            config.sessionId = json.optString("sessionId", null);
            config.accountId = json.optString("accountId", null);
            config.accountName = json.optString("accountName", null);
            config.siteId = json.optInt("siteId");
            config.contactLookupKey = json.optString("contactLookupKey", null);
            config.settings = json.optString("settings", null);
            config.userData = json.optString("userData", null);
            config.loginSource = json.optString("loginSource", null);
            return config;
        }
        catch (JSONException e) {
            // Unreadable JSON is treated like no saved session.
            return null;
        }
    }

    /**
     * Keeps this session in preferences, unless it is temporary.
     */
    public void save(Context context) {
        if (temporary) {
            // A temporary session leaves whatever was saved before untouched.
            return;
        }
        try {
            PreferenceUtils.putString(context, PREFS_KEY, new JSONObject().put("tuid", traveler.getTuid())
                    .put("email", traveler.getEmail()).put("firstName", traveler.getFirstName())
                    .put("middleName", traveler.getMiddleName()).put("lastName", traveler.getLastName())
                    .put("sessionId", sessionId).put("accountId", accountId).put("accountName", accountName)
                    .put("siteId", siteId).put("contactLookupKey", contactLookupKey).put("settings", settings)
                    .put("userData", userData).put("loginSource", loginSource).toString());
        }
        catch (JSONException e) {
            // Turns the checked JSON error into an unchecked one so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Traveler getTraveler() {
        return traveler;
    }

    /**
     * Takes the traveler of a refreshed profile.
     */
    public void setUser(ConfigChecker user) {
        // Replaces only the traveler; the session cookie, account, site, contact key, settings and
        // user data stay as they were.
        traveler = user.getTraveler();
    }

    public String getId() {
        // A tuid of 12345 gives "12345".
        return Long.toString(traveler.getTuid());
    }

    public String getEmail() {
        return traveler.getEmail();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getContactLookupKey() {
        return contactLookupKey;
    }

    public void setContactLookupKey(String contactLookupKey) {
        this.contactLookupKey = contactLookupKey;
    }

    /**
     * Returns the contact lookup key, as getProfilePhoto does too.
     */
    public String getImageKey() {
        return contactLookupKey;
    }

    public String getProfilePhoto() {
        return contactLookupKey;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }
}
